/*
 * JAXB binding for the docs.changeSettings reply. Field access maps the stat attribute of the root
 * <rsp> element to status and an <error> child to error, and there is no payload beyond those two.
 * Both stay null when the XML lacks them, and with no setters, only unmarshalling fills them.
 */
package com.google.code.javascribd.docs;

import com.google.code.javascribd.connection.ScribdResponse;
import com.google.code.javascribd.type.ErrorType;
import com.google.code.javascribd.type.ResponseStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "docs.changeSettings")
@XmlRootElement(name = "rsp")
public class ChangeSettingsResponse implements ScribdResponse {
    @XmlAttribute(name = "stat")
    private ResponseStatus status;
    @XmlElement(name = "error")
    private ErrorType error;

    public ResponseStatus getStatus() {
        return status;
    }

    public ErrorType getError() {
        return error;
    }
}
