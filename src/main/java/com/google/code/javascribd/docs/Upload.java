package com.google.code.javascribd.docs;

import com.google.code.javascribd.connection.AbstractScribdMethod;
import com.google.code.javascribd.connection.StreamableData;
import com.google.code.javascribd.connection.annotation.GETParameter;
import com.google.code.javascribd.connection.annotation.Method;
import com.google.code.javascribd.connection.annotation.POSTParameter;
import com.google.code.javascribd.type.Access;
import com.google.code.javascribd.type.ApiKey;
import com.google.code.javascribd.type.PaidContent;
import com.google.code.javascribd.type.SessionKey;

/**
 * Annotated fields supply the request parameters under the given names. Only the file is marked as
 * a POST parameter; the rest are GET parameters.
 */
@Method(name = "docs.upload")
public class Upload extends AbstractScribdMethod<UploadResponse> {

	@GETParameter(name = "api_key")
	private ApiKey apiKey;
	@POSTParameter(name = "file")
	private StreamableData streamableData;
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
	/**
	 * Integer rather than int, so an unset revision is null and not 0.
	 */
	@GETParameter(name = "rev_id")
	private Integer revId;

	/**
	 * @param apiKey the api key
	 * @param streamableData the file to upload
	 */
	public Upload(ApiKey apiKey, StreamableData streamableData) {
		// apiKey has no setter, so it is fixed for this object's life; the file can be replaced
		// later. Neither argument is checked, so null is stored as given.
		this.apiKey = apiKey;
		this.streamableData = streamableData;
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
	 * @return the streamableData
	 */
	public StreamableData getStreamableData() {
		return streamableData;
	}

	/**
	 * @param streamableData the streamableData to set
	 */
	public void setStreamableData(StreamableData streamableData) {
		this.streamableData = streamableData;
	}

}
