package com.google.code.javascribd.docs;

import com.google.code.javascribd.connection.AbstractScribdMethod;
import com.google.code.javascribd.connection.annotation.GETParameter;
import com.google.code.javascribd.connection.annotation.Method;
import com.google.code.javascribd.type.Access;
import com.google.code.javascribd.type.ApiKey;
import com.google.code.javascribd.type.PaidContent;
import com.google.code.javascribd.type.SessionKey;

import java.net.URL;

/**
 * Takes the same optional parameters as Upload, but the document is named by a url GET parameter
 * instead of a POSTed file.
 */
@Method(name = "docs.uploadFromUrl")
public class UploadFromUrl extends AbstractScribdMethod<UploadFromUrlResponse> {

	@GETParameter(name = "api_key")
	private ApiKey apiKey;
	/**
	 * The optional parameters below stay null until their setter is called.
	 */
	@GETParameter(name = "session_key")
	private SessionKey sessionKey;
	@GETParameter(name = "doc_type")
	private String docType;
	@GETParameter(name = "access")
	private Access access;
	@GETParameter(name = "paid_content")
	private PaidContent paidContent;
	@GETParameter(name = "my_user_id")
	private String myUserId;
	@GETParameter(name = "rev_id")
	private Integer revId;
	@GETParameter(name = "url")
	private URL url;

	/**
	 * 
	 * @param apiKey the api key
	 * @param url the url of the document
	 */
	public UploadFromUrl(ApiKey apiKey, URL url) {
		// Neither apiKey nor url has a setter, so both are fixed at construction. No null check is
		// made.
		this.apiKey = apiKey;
		this.url = url;
	}

	/**
	 * @return the sessionKey
	 */
	public SessionKey getSessionKey() {
		return sessionKey;
	}

	/**
	 * @param sessionKey the sessionKey to set
	 */
	public void setSessionKey(SessionKey sessionKey) {
		this.sessionKey = sessionKey;
	}

	/**
	 * @return the apiKey
	 */
	public ApiKey getApiKey() {
		return apiKey;
	}

	/**
	 * @return the docType
	 */
	public String getDocType() {
		return docType;
	}

	/**
	 * @param docType the docType to set
	 */
	public void setDocType(String docType) {
		this.docType = docType;
	}

	/**
	 * @return the access
	 */
	public Access getAccess() {
		return access;
	}

	/**
	 * @param access the access to set
	 */
	public void setAccess(Access access) {
		this.access = access;
	}

	/**
	 * @return the paidContent
	 */
	public PaidContent getPaidContent() {
		return paidContent;
	}

	/**
	 * @param paidContent the paidContent to set
	 */
	public void setPaidContent(PaidContent paidContent) {
		this.paidContent = paidContent;
	}

	/**
	 * @return the myUserId
	 */
	public String getMyUserId() {
		return myUserId;
	}

	/**
	 * @param myUserId the myUserId to set
	 */
	public void setMyUserId(String myUserId) {
		this.myUserId = myUserId;
	}
	
	/**
	 * @return the revId
	 */
	public Integer getRevId() {
		return revId;
	}

	/**
	 * @param revId the revId to set
	 */
	public void setRevId(Integer revId) {
		this.revId = revId;
	}

	/**
	 * @return the url
	 */
	public URL getUrl() {
		return url;
	}

}
