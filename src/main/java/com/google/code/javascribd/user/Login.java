package com.google.code.javascribd.user;

import com.google.code.javascribd.connection.AbstractScribdMethod;
import com.google.code.javascribd.connection.annotation.GETParameter;
import com.google.code.javascribd.connection.annotation.Method;
import com.google.code.javascribd.type.ApiKey;

/**
 * Final; each field is paired with the parameter name in its annotation. The password is held as
 * given and returned by getPassword.
 */
@Method(name = "user.login")
public final class Login extends AbstractScribdMethod<LoginResponse>  {

    @GETParameter(name = "api_key")
    private ApiKey apiKey;

    @GETParameter(name = "username")
    private String username;
    @GETParameter(name = "password")
    private String password;

    /**
     * Create login method
     * @param apiKey - the Scribd API Key, which you'll acquire when you request access to the API
     * @param username - username of the Scribd user
     * @param password - password of the Scribd user
     */
    public Login(ApiKey apiKey,String username,String password){
        super();
        this.username = username;
        this.password = password;
        this.apiKey = apiKey;
    }

    /*getters*/
   
    public String getUsername() {
        return this.username;
    }

   

    public String getPassword() {
        return this.password;
    }

  

    public ApiKey getApiKey() {
        return this.apiKey;
    }

}
