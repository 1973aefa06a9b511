/*
 * Maps conversion states between their text form and enum constants; each constant stores its
 * exact string, which value() and toString() both return.
 */
package com.google.code.javascribd.type;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum ConversionStatus {

    @XmlEnumValue("DISPLAYABLE") DISPLAYABLE("DISPLAYABLE"),
    @XmlEnumValue("DONE") DONE("DONE"),
    @XmlEnumValue("ERROR") ERROR("ERROR"),
    @XmlEnumValue("PROCESSING") PROCESSING("PROCESSING");
    private final String value;

    ConversionStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive, so null or unknown text matches nothing and throws
     * IllegalArgumentException with the input as its message.
     */
    public static ConversionStatus fromValue(String v) {
        for (ConversionStatus c: ConversionStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

    public String toString(){
        return value();
    }

}
