/*
 * Describes one docs.changeSettings call as a mutable bean. The class-level @Method annotation
 * carries the call name, and each field carries the GET parameter name it is tagged with, so the
 * set of fields defines the request's parameters. The generic argument to AbstractScribdMethod
 * fixes the reply type as ChangeSettingsResponse. Only the API key is given at construction, and
 * it has no setter. Every other value, the document id included, starts as null and is filled
 * through setters in any order before the object is handed on.
 */
package com.google.code.javascribd.docs;

import com.google.code.javascribd.connection.AbstractScribdMethod;
import com.google.code.javascribd.connection.annotation.GETParameter;
import com.google.code.javascribd.connection.annotation.Method;
import com.google.code.javascribd.type.Access;
import com.google.code.javascribd.type.ApiKey;
import com.google.code.javascribd.type.DocumentId;
import com.google.code.javascribd.type.License;
import com.google.code.javascribd.type.SessionKey;
import com.google.code.javascribd.type.ShowAds;

import java.net.URL;

/**
 * The call name here and the parameter names on the fields are plain strings. Renaming a Java
 * field or getter leaves them untouched, while editing a string changes what the annotation
 * carries.
 */
@Method(name = "docs.changeSettings")
public class ChangeSettings extends AbstractScribdMethod<ChangeSettingsResponse> {
    @GETParameter(name = "api_key")
    private ApiKey apiKey;
    @GETParameter(name = "doc_id")
    private DocumentId docId;
    @GETParameter(name = "title")
    private String title;
    @GETParameter(name = "description")
    private String description;
    @GETParameter(name = "access")
    private Access access;
    @GETParameter(name = "license")
    private License license;
    @GETParameter(name = "show_ads")
    private ShowAds showAds;
    /**
     * Typed as java.net.URL, so a malformed link already fails when the caller builds the URL
     * object, before it reaches this setter.
     */
    @GETParameter(name = "link_back_url")
    private URL linkBackURL;
    /**
     * Tags are held as one plain string; any joining of several tags into it is left to the
     * caller.
     */
    @GETParameter(name = "tags")
    private String tags;
    @GETParameter(name = "author")
    private String author;
    @GETParameter(name = "publisher")
    private String publisher;
    @GETParameter(name = "when_published")
    private String whenPublished;
    @GETParameter(name = "edition")
    private String edition;
    @GETParameter(name = "session_key")
    private SessionKey sessionKey;
    /**
     * Held as a plain String, unlike the typed key and id fields, so no format is enforced on it.
     */
    @GETParameter(name = "my_user_id")
    private String myUserId;

    /**
     * There is no null check, so a null key is stored as is. The key cannot be replaced later, so
     * one instance stays bound to one key.
     */
    public ChangeSettings(ApiKey apiKey) {
        this.apiKey = apiKey;
    }

    public DocumentId getDocId() {
        return docId;
    }

    public void setDocId(DocumentId docId) {
        this.docId = docId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Access getAccess() {
        return access;
    }

    public void setAccess(Access access) {
        this.access = access;
    }

    public License getLicense() {
        return license;
    }

    public void setLicense(License license) {
        this.license = license;
    }

    public ShowAds getShowAds() {
        return showAds;
    }

    public void setShowAds(ShowAds showAds) {
        this.showAds = showAds;
    }

    public URL getLinkBackURL() {
        return linkBackURL;
    }

    public void setLinkBackURL(URL linkBackURL) {
        this.linkBackURL = linkBackURL;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getWhenPublished() {
        return whenPublished;
    }

    public void setWhenPublished(String whenPublished) {
        this.whenPublished = whenPublished;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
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
}
