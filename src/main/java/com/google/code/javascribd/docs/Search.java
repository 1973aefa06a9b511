/*
 * Describes a docs.search call. The API key and query text are fixed by the constructor, while
 * session key, result count, start position, scope and user id begin null and can be set in any
 * order. The class annotation carries the call name, each field annotation carries its GET
 * parameter name, and the generic argument ties the reply to SearchResponse.
 */
package com.google.code.javascribd.docs;

import com.google.code.javascribd.connection.AbstractScribdMethod;
import com.google.code.javascribd.connection.annotation.GETParameter;
import com.google.code.javascribd.connection.annotation.Method;
import com.google.code.javascribd.type.ApiKey;
import com.google.code.javascribd.type.SearchScope;
import com.google.code.javascribd.type.SessionKey;

@Method(name = "docs.search")
public class Search extends AbstractScribdMethod<SearchResponse> {
    @GETParameter(name = "api_key")
    private ApiKey apiKey;
    @GETParameter(name = "query")
    private String query;
    @GETParameter(name = "session_key")
    private SessionKey sessionKey;
    /**
     * numResults and numStart are boxed, so leaving them unset keeps them null rather than 0;
     * neither is range-checked.
     */
    @GETParameter(name = "num_results")
    private Integer numResults;
    @GETParameter(name = "num_start")
    private Integer numStart;
    @GETParameter(name = "scope")
    private SearchScope scope;
    @GETParameter(name = "my_user_id")
    private String myUserId;

    /**
     * The query is stored as given, with no null or empty check.
     */
    public Search(ApiKey apiKey, String query) {
        this.apiKey = apiKey;
        this.query = query;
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

    public Integer getNumResults() {
        return numResults;
    }

    public void setNumResults(Integer numResults) {
        this.numResults = numResults;
    }

    public Integer getNumStart() {
        return numStart;
    }

    public void setNumStart(Integer numStart) {
        this.numStart = numStart;
    }

    public SearchScope getScope() {
        return scope;
    }

    public void setScope(SearchScope scope) {
        this.scope = scope;
    }

    public ApiKey getApiKey() {
        return apiKey;
    }

    public String getQuery() {
        return query;
    }
}
