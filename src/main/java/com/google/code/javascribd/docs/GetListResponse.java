/*
 * JAXB binding of the docs.getList reply. The root <rsp> element's stat attribute and <error>
 * child fill status and error. A <resultset> child becomes a nested Set, and its repeated <result>
 * elements become Entry objects. Data flows one way, from XML into private fields through field
 * access, and no class here has setters. Set here is the nested class, not java.util.Set, so
 * importing java.util.Set into this file would clash with it.
 */
package com.google.code.javascribd.docs;

import com.google.code.javascribd.connection.ScribdResponse;
import com.google.code.javascribd.type.ConversionStatus;
import com.google.code.javascribd.type.DocumentId;
import com.google.code.javascribd.type.ErrorType;
import com.google.code.javascribd.type.ResponseStatus;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "docs.getList")
@XmlRootElement(name = "rsp")
public class GetListResponse implements ScribdResponse {
    @XmlAttribute(name = "stat")
    private ResponseStatus status;
    @XmlElement(name = "error")
    private ErrorType error;
    /**
     * Null when the reply has no <resultset> element. getEntries guards only the list inside Set,
     * not this field.
     */
    @XmlElement(name = "resultset")
    private Set resultSet;

    public ResponseStatus getStatus() {
        return status;
    }

    public ErrorType getError() {
        return error;
    }

    public Set getResultSet() {
        return resultSet;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "docs.getList.result")
    public static class Entry {
        @XmlElement(name = "doc_id")
        private DocumentId docId;
        @XmlElement(name = "title")
        private String title;
        @XmlElement(name = "description")
        private String description;
        @XmlElement(name = "access_key")
        private String accessKey;
        @XmlElement(name = "conversion_status")
        private ConversionStatus conversionStatus;
        @XmlElement(name = "page_count")
        private Integer pageCount;
        @XmlElement(name = "secret_password")
        private String secretPassword;
        @XmlElement(name = "thumbnail_url")
        private URL thumbnailUrl;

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

        public ConversionStatus getConversionStatus() {
            return conversionStatus;
        }

        public Integer getPageCount() {
            return pageCount;
        }

        public String getSecretPassword() {
            return secretPassword;
        }

        public URL getThumbnailUrl() {
            return thumbnailUrl;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "docs.getList.result_set")
    public static class Set {
        /**
         * The type = Entry.class setting tells JAXB the class to build for each repeated <result>
         * element, and the list keeps the elements in document order.
         */
        @XmlElement(name = "result", type = Entry.class)
        private List<Entry> entries;
        @XmlAttribute(name = "list")
        private Boolean list;

        public Boolean getList() {
            return list;
        }

        public List<Entry> getEntries() {
            // Creating the list lazily means callers get an empty list, never null, when no
            // <result> elements were present. The list returned is the field itself, so a caller
            // that adds or removes entries changes this Set.
            if (entries == null) {
                entries = new ArrayList<Entry>();
            }
            return entries;
        }
    }
}
