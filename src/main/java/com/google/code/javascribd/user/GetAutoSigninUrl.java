package com.google.code.javascribd.user;

import com.google.code.javascribd.connection.AbstractScribdMethod;
import com.google.code.javascribd.connection.annotation.GETParameter;
import com.google.code.javascribd.connection.annotation.Method;
import com.google.code.javascribd.type.ApiKey;
import com.google.code.javascribd.type.SessionKey;

/**
 * Each annotated field is paired with the parameter name in its annotation; sessionKey and
 * myUserId stay null unless their setters are called.
 */
@Method(name = "user.getAutoSigninUrl")
public class GetAutoSigninUrl extends AbstractScribdMethod<GetAutoSigninUrlResponse> {

    @GETParameter(name = "api_key")
    private ApiKey apiKey;
    @GETParameter(name = "session_key")
    private SessionKey sessionKey;
    @GETParameter(name = "my_user_id")
    private String myUserId;
    @GETParameter(name = "next_url")
    private String nextUrl;

    /**
     * Create get auto sign in url method
     * @param apiKey - the Scribd API Key, which you'll acquire when you request access to the API
     * @param nextUrl - the absolute url to redirect to, after sign in
     */
    public GetAutoSigninUrl(ApiKey apiKey,String nextUrl) {
        super();
        this.apiKey = apiKey;
        this.nextUrl = nextUrl;
    }

    /*getters and setters*/

    public SessionKey getSessionKey() {
        return sessionKey;
    }

    /**
     * Use if session_key is yet known. If you set session_key then you do not need to authenticate
     */
    public void setSessionKey(SessionKey sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getMyUserId() {
		return myUserId;
	}
    /**
     * Use if user_id of the user you wish to authenticate is yet known
     */
	public void setMyUserId(String myUserId) {
		this.myUserId = myUserId;
	}

    public ApiKey getApiKey() {
        return apiKey;
    }
	
	public String getNextUrl() {
		return nextUrl;
	}
	

}
