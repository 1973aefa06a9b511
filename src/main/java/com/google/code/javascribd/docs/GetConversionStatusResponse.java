/*
 * JAXB binding of the docs.getConversionStatus reply, read field by field from the root <rsp>
 * element. The stat attribute goes into status, <error> into error, and <conversion_status> into
 * conversionStatus.
 */
package com.google.code.javascribd.docs;

import com.google.code.javascribd.connection.ScribdResponse;
import com.google.code.javascribd.type.ConversionStatus;
import com.google.code.javascribd.type.ErrorType;
import com.google.code.javascribd.type.ResponseStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "docs.getConversionStatus")
@XmlRootElement(name = "rsp")
public class GetConversionStatusResponse implements ScribdResponse {
    @XmlAttribute(name = "stat")
    private ResponseStatus status;
    @XmlElement(name = "error")
    private ErrorType error;
    /**
     * When the reply carries no <conversion_status> element, this field stays null, so code
     * reading it should be ready for null and may want to look at status or error first.
     */
    @XmlElement(name = "conversion_status")
    private ConversionStatus conversionStatus;

    public ResponseStatus getStatus() {
        return status;
    }

    public ErrorType getError() {
        return error;
    }

    public ConversionStatus getConversionStatus() {
        return conversionStatus;
    }
}
