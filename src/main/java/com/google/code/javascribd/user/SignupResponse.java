/*
 * Reads the reply to a user.signup request from an rsp root element with the same field layout as
 * the login reply, so the stat attribute, user details, session key and error element land in
 * private fields that only JAXB sets.
 */
package com.google.code.javascribd.user;

import com.google.code.javascribd.connection.ScribdResponse;
import com.google.code.javascribd.type.ErrorType;
import com.google.code.javascribd.type.ResponseStatus;
import com.google.code.javascribd.type.SessionKey;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "rsp")
@XmlType(name = "user.signup")
public class SignupResponse   implements ScribdResponse {

    @XmlAttribute(name="stat")
	private ResponseStatus status;
    /**
     * Like userName, bound through the package-wide CDATAStringAdapter for String.
     */
    @XmlElement(name = "name")
    private String name;
    /**
     * Being an Integer, it stays null rather than zero when user_id is absent.
     */
    @XmlElement(name = "user_id")
    private Integer userId;
    @XmlElement(name = "username")
    private String userName;
    @XmlElement(name = "session_key")
    private SessionKey sessionKey;
    @XmlElement(name = "error")
    private ErrorType error;

	public ResponseStatus getStatus() {
		return status;
	}

	public ErrorType getError() {
        return error;
    }

	public SessionKey getSessionKey() {
		return sessionKey;
	}

	public Integer getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getName() {
		return name;
	}


}
