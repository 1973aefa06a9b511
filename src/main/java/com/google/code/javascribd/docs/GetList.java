/*
 * Describes a docs.getList call that is bound at construction to both an API key and a session
 * key, and neither can be replaced later. User id, the use_api_account flag, limit and offset
 * start null and can be set in any order. They use boxed types, so an unset value stays null
 * instead of becoming false or 0. Field annotations carry the GET parameter names and the class
 * annotation carries the call name.
 */
package com.google.code.javascribd.docs;

import com.google.code.javascribd.connection.AbstractScribdMethod;
import com.google.code.javascribd.connection.annotation.GETParameter;
import com.google.code.javascribd.connection.annotation.Method;
import com.google.code.javascribd.type.ApiKey;
import com.google.code.javascribd.type.SessionKey;

@Method(name = "docs.getList")
public class GetList extends AbstractScribdMethod<GetListResponse> {

    @GETParameter(name = "api_key")
    private ApiKey apiKey;
    @GETParameter(name = "session_key")
    private SessionKey sessionKey;
    @GETParameter(name = "my_user_id")
    private String myUserId;
    @GETParameter(name = "use_api_account")
    private Boolean useApiAccount;
    /**
     * Limit and offset are stored exactly as given; zero or negative values are not rejected here.
     */
    @GETParameter(name = "limit")
    private Integer limit;
    @GETParameter(name = "offset")
    private Integer offset;

    public GetList(ApiKey api_key, SessionKey session_key) {
        this.apiKey = api_key;
        this.sessionKey = session_key;
    }

    public String getMyUserId() {
        return myUserId;
    }

    public void setMyUserId(String my_user_id) {
        this.myUserId = my_user_id;
    }

    public Boolean getUseApiAccount() {
        return useApiAccount;
    }

    public void setUseApiAccount(Boolean use_api_account) {
        this.useApiAccount = use_api_account;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public ApiKey getApiKey() {
        return apiKey;
    }

    public SessionKey getSessionKey() {
        return sessionKey;
    }
}
