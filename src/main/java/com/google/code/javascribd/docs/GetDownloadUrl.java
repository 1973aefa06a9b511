/*
 * Describes a docs.getDownloadUrl call. The API key, document id and document type are all fixed
 * by the constructor, with getters but no setters, while session key and user id start null and
 * may be set later. The class annotation names the call, each field annotation names its GET
 * parameter, and the generic argument ties the reply to GetDownloadUrlResponse.
 */
package com.google.code.javascribd.docs;

import com.google.code.javascribd.connection.AbstractScribdMethod;
import com.google.code.javascribd.connection.annotation.GETParameter;
import com.google.code.javascribd.connection.annotation.Method;
import com.google.code.javascribd.type.ApiKey;
import com.google.code.javascribd.type.DocumentId;
import com.google.code.javascribd.type.SessionKey;

@Method(name = "docs.getDownloadUrl")
public class GetDownloadUrl extends AbstractScribdMethod<GetDownloadUrlResponse> {
    @GETParameter(name = "api_key")
    private ApiKey apiKey;
    @GETParameter(name = "doc_id")
    private DocumentId docId;
    /**
     * A free-form String whose value is not checked here, so any format rule lies with the caller.
     */
    @GETParameter(name = "doc_type")
    private String docType;
    @GETParameter(name = "session_key")
    private SessionKey sessionKey;
    @GETParameter(name = "my_user_id")
    private String myUserId;

    public GetDownloadUrl(ApiKey apiKey, DocumentId docId, String docType) {
        this.apiKey = apiKey;
        this.docId = docId;
        this.docType = docType;
    }

    public SessionKey getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(SessionKey sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getMyUserId() {
        return myUserId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public ApiKey getApiKey() {
        return apiKey;
    }

    public DocumentId getDocId() {
        return docId;
    }

    public String getDocType() {
        return docType;
    }
}
