/*
 * Receives the reply to the GetAutoSigninUrl method: JAXB fills the private fields directly from
 * an rsp root element, taking the stat attribute as the status plus the url and error child
 * elements, and getters expose them read-only.
 */
package com.google.code.javascribd.user;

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
@XmlRootElement(name = "rsp")
@XmlType(name = "user.getAutoSigninUrl")
public class GetAutoSigninUrlResponse   implements ScribdResponse {

    @XmlAttribute(name="stat")
	private ResponseStatus status;
    /**
     * Left null when the reply has no url element.
     */
    @XmlElement(name = "url")
    private URL url;
	@XmlElement(name = "error")
    private ErrorType error;

	public ResponseStatus getStatus() {
		return status;
	}
	public ErrorType getError() {
        return error;
    }
	public URL getUrl() {
		return url;
	}
}
