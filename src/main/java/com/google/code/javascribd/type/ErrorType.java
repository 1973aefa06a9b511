package com.google.code.javascribd.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The error element of a failed reply: its code and message attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "error")
public class ErrorType {
    @XmlAttribute(name = "code")
    private Integer code;
    @XmlAttribute(name = "message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
