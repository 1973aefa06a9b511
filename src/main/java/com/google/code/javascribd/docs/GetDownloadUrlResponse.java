/*
 * JAXB binding of the docs.getDownloadUrl reply. Field access reads the stat attribute of <rsp>
 * into status, <error> into error and <download_link> into downloadLink.
 */
package com.google.code.javascribd.docs;

import com.google.code.javascribd.connection.ScribdResponse;
import com.google.code.javascribd.type.ErrorType;
import com.google.code.javascribd.type.ResponseStatus;

import java.net.URL;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "docs.getDownloadUrl")
@XmlRootElement(name = "rsp")
public class GetDownloadUrlResponse implements ScribdResponse {
    @XmlAttribute(name = "stat")
    private ResponseStatus status;
    @XmlElement(name = "error")
    private ErrorType error;
    /**
     * Typed as java.net.URL. When the reply has no <download_link> element, the field stays null.
     */
    @XmlElement(name = "download_link")
    private URL downloadLink;

    public ResponseStatus getStatus() {
        return status;
    }

    public ErrorType getError() {
        return error;
    }

    public URL getDownloadLink() {
        return downloadLink;
    }
}
