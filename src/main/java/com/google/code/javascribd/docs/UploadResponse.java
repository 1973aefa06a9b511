/*
 * Maps the XML reply to a docs.upload call onto objects through JAXB field access. It binds the
 * stat attribute of the root rsp element and its error, doc_id, access_key and secret_password
 * children into private fields. The getters are read-only and return null for any part the reply
 * left out.
 */
package com.google.code.javascribd.docs;

import com.google.code.javascribd.connection.ScribdResponse;
import com.google.code.javascribd.type.DocumentId;
import com.google.code.javascribd.type.ErrorType;
import com.google.code.javascribd.type.ResponseStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "rsp")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "docs.upload")
public class UploadResponse implements ScribdResponse {

	@XmlAttribute(name = "stat")
	private ResponseStatus status;

	@XmlElement(name = "error")
	private ErrorType error;

	@XmlElement(name = "doc_id")
	private DocumentId docId;

	@XmlElement(name = "access_key")
	private String accessKey;
	
	/**
	 * As a String field, its text goes through the CDATAStringAdapter registered for the package.
	 */
	@XmlElement(name = "secret_password")
	private String secretPassword;

	/**
	 * @return the status
	 */
	public ResponseStatus getStatus() {
		return status;
	}

	/**
	 * @return the error
	 */
	public ErrorType getError() {
		return error;
	}

	/**
	 * @return the docId
	 */
	public DocumentId getDocId() {
		return docId;
	}

	/**
	 * @return the accessKey
	 */
	public String getAccessKey() {
		return accessKey;
	}

	/**
	 * @return the secretPassword
	 */
	public String getSecretPassword() {
		return secretPassword;
	}

}
