package com.google.code.javascribd.type;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * The stat attribute of every reply.
 */
@XmlEnum
public enum ResponseStatus {

    @XmlEnumValue("ok") OK,
    @XmlEnumValue("fail") FAIL

}
