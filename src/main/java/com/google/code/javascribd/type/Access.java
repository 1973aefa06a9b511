/*
 * Maps the two visibility words of the API to constants. @XmlEnumValue serves JAXB; value,
 * fromValue and toString serve code that writes or reads the plain word.
 */
package com.google.code.javascribd.type;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * Who may see a document; each value is the API's word for it.
 */
@XmlEnum
public enum Access {

    @XmlEnumValue("public") PUBLIC("public"),
    @XmlEnumValue("private") PRIVATE("private");
    private final String value;

    Access(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive: "Public" or null throws IllegalArgumentException.
     */
    public static Access fromValue(String v) {
        for (Access c: Access.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

    /**
     * Gives the API word, so AbstractScribdMethod writes "private" as the parameter, not the
     * constant's name.
     */
    public String toString(){
        return value();
    }

}
