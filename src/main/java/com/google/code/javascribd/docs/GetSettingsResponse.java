/*
 * JAXB binding of the docs.getSettings reply, filled straight into private fields from the root
 * <rsp> element. The stat attribute and <error> child map as in every reply class here, followed
 * by one field per document setting. It holds every setting ChangeSettings can send, under the
 * same element names. It also holds values with no counterpart in ChangeSettings, such as access
 * key, secret password, thumbnail URL and page count. Each field is null when its element is
 * missing.
 */
package com.google.code.javascribd.docs;

import com.google.code.javascribd.connection.ScribdResponse;
import com.google.code.javascribd.type.Access;
import com.google.code.javascribd.type.DocumentId;
import com.google.code.javascribd.type.ErrorType;
import com.google.code.javascribd.type.License;
import com.google.code.javascribd.type.ResponseStatus;
import com.google.code.javascribd.type.ShowAds;

import java.net.URL;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "docs.getSettings")
@XmlRootElement(name = "rsp")
public class GetSettingsResponse implements ScribdResponse {
    @XmlAttribute(name = "stat")
    private ResponseStatus status;
    @XmlElement(name = "error")
    private ErrorType error;
    @XmlElement(name = "doc_id")
    private DocumentId docId;
    @XmlElement(name = "title")
    private String title;
    @XmlElement(name = "description")
    private String description;
    @XmlElement(name = "access_key")
    private String accessKey;
    @XmlElement(name = "secret_password")
    private String secretPassword;
    @XmlElement(name = "thumbnail_url")
    private URL thumbnailUrl;
    /**
     * Named linkBackUrl here but linkBackURL in ChangeSettings. Binding matches on the XML name
     * link_back_url, so renaming the field on either side does not affect it.
     */
    @XmlElement(name = "link_back_url")
    private URL linkBackUrl;
    /**
     * A boxed Integer, so an absent <page_count> reads as null rather than 0.
     */
    @XmlElement(name = "page_count")
    private Integer pageCount;
    @XmlElement(name = "edition")
    private String edition;
    /**
     * Access, License and ShowAds are the same types that ChangeSettings sends, so a value read
     * here can be passed straight to the matching ChangeSettings setter.
     */
    @XmlElement(name = "access")
    private Access access;
    @XmlElement(name = "tags")
    private String tags;
    @XmlElement(name = "author")
    private String author;
    @XmlElement(name = "publisher")
    private String publisher;
    /**
     * Kept as a raw String rather than a date type, so no parsing or format check happens during
     * unmarshalling.
     */
    @XmlElement(name = "when_published")
    private String whenPublished;
    @XmlElement(name = "license")
    private License license;
    @XmlElement(name = "show_ads")
    private ShowAds showAds;

    public ResponseStatus getStatus() {
        return status;
    }

    public ErrorType getError() {
        return error;
    }

    public DocumentId getDocId() {
        return docId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretPassword() {
        return secretPassword;
    }

    public URL getThumbnailUrl() {
        return thumbnailUrl;
    }

    public URL getLinkBackUrl() {
        return linkBackUrl;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public String getEdition() {
        return edition;
    }

    public Access getAccess() {
        return access;
    }

    public String getTags() {
        return tags;
    }

    public String getAuthor() {
        return author;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getWhenPublished() {
        return whenPublished;
    }

    public License getLicense() {
        return license;
    }

    public ShowAds getShowAds() {
        return showAds;
    }
}
