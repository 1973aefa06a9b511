/*
 * Describes a docs.getConversionStatus call for one document. The API key and document id come in
 * through the constructor and cannot be changed, while session key and user id start null and can
 * be set afterwards. Field annotations give each value's GET parameter name, the class annotation
 * gives the call name, and the generic argument binds the reply to GetConversionStatusResponse.
 */
package com.google.code.javascribd.docs;

import com.google.code.javascribd.connection.AbstractScribdMethod;
import com.google.code.javascribd.connection.annotation.GETParameter;
import com.google.code.javascribd.connection.annotation.Method;
import com.google.code.javascribd.type.ApiKey;
import com.google.code.javascribd.type.DocumentId;
import com.google.code.javascribd.type.SessionKey;

@Method(name = "docs.getConversionStatus")
public class GetConversionStatus extends AbstractScribdMethod<GetConversionStatusResponse> {
    @GETParameter(name = "api_key")
    private ApiKey apiKey;
    @GETParameter(name = "doc_id")
    private DocumentId docId;
    @GETParameter(name = "session_key")
    private SessionKey sessionKey;
    @GETParameter(name = "my_user_id")
    private String myUserId;

    /**
     * Neither argument is checked for null.
     */
    public GetConversionStatus(ApiKey apiKey, DocumentId docId) {
        this.apiKey = apiKey;
        this.docId = docId;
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
}
