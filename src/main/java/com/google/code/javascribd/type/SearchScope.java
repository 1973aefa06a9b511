/*
 * Maps the two docs.search scopes to constants, for JAXB through @XmlEnumValue and for parameter
 * strings through value and fromValue.
 */
package com.google.code.javascribd.type;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * Where docs.search looks: the user's own documents or all public ones.
 */
@XmlEnum
public enum SearchScope {

    @XmlEnumValue("user") USER("user"),
    @XmlEnumValue("all") ALL("all");
    private final String value;

    SearchScope(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only "user" and "all", exactly as written, are accepted; anything else, null included,
     * throws IllegalArgumentException.
     */
    public static SearchScope fromValue(String v) {
        for (SearchScope c: SearchScope.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

    /**
     * Returns the API word, so a scope written with toString goes out as "user" or "all".
     */
    public String toString(){
        return value();
    }

}
