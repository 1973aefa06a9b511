/*
 * Maps the three ad settings to constants. The values are strings, not booleans, so "default" can
 * stand beside "true" and "false".
 */
package com.google.code.javascribd.type;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * Whether ads show beside a document; each value is the API's word for it.
 */
@XmlEnum
public enum ShowAds {

    @XmlEnumValue("default") DEFAULT("default"),
    @XmlEnumValue("true") TRUE("true"),
    @XmlEnumValue("false") FALSE("false");
    private final String value;

    ShowAds(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is case-sensitive: "TRUE" or null throws IllegalArgumentException.
     */
    public static ShowAds fromValue(String v) {
        for (ShowAds c: ShowAds.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

    /**
     * Returns the API word, so TRUE goes out as "true", not as the constant's name.
     */
    public String toString(){
        return value();
    }

}
