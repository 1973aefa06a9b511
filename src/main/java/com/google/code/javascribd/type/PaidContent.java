/*
 * Maps the two paid-content restriction words to constants, for JAXB through @XmlEnumValue and for
 * hand-built parameters through value and fromValue.
 */
package com.google.code.javascribd.type;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * How paid content is restricted; each value is the API's word for it.
 */
@XmlEnum
public enum PaidContent {

    @XmlEnumValue("view-restricted") VIEW_RESTRICTED("view-restricted"),
    @XmlEnumValue("download-restricted") DOWNLOAD_RESTRICTED("download-restricted");
    private final String value;

    PaidContent(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the hyphenated word; "view_restricted" or null throws
     * IllegalArgumentException.
     */
    public static PaidContent fromValue(String v) {
        for (PaidContent c: PaidContent.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

    /**
     * Returns the hyphenated API word, e.g. "download-restricted".
     */
    public String toString(){
        return value();
    }

}
