/*
 * Maps the API's eight licence codes to constants, one per code, readable by JAXB through
 * @XmlEnumValue and by hand through value and fromValue.
 */
package com.google.code.javascribd.type;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * A document's licence, by the API's short code.
 */
@XmlEnum
public enum License {

    @XmlEnumValue("by") BY("by"),
    @XmlEnumValue("by-nc") BY_NC("by-nc"),
    @XmlEnumValue("by-nc-nd") BY_NC_ND("by-nc-nd"),
    @XmlEnumValue("by-nc-sa") BY_NC_SA("by-nc-sa"),
    @XmlEnumValue("by-nd") BY_ND("by-nd"),
    @XmlEnumValue("by-sa") BY_SA("by-sa"),
    @XmlEnumValue("c") C("c"),
    @XmlEnumValue("pd") PD("pd");
    private final String value;

    License(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares against each code in declaration order; an unknown or differently cased code, or
     * null, throws IllegalArgumentException.
     */
    public static License fromValue(String v) {
        for (License c: License.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

    /**
     * BY_NC_ND prints as "by-nc-nd", so the code, not the constant name, lands in URL parameters
     * built from toString.
     */
    public String toString(){
        return value();
    }

}
