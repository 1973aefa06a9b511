/*
 * Maps the XML reply to a docs.search call onto objects through JAXB field access. The root rsp
 * element gives a stat attribute, an optional error element and a result_set element, which holds
 * paging counts as attributes and one result element per document, each bound to an Entry.
 * Unmarshalling fills the private fields directly, so every getter except getEntries only reads
 * what the XML supplied and returns null for anything absent.
 */
package com.google.code.javascribd.docs;

import com.google.code.javascribd.connection.ScribdResponse;
import com.google.code.javascribd.type.DocumentId;
import com.google.code.javascribd.type.ErrorType;
import com.google.code.javascribd.type.License;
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

@XmlRootElement(name = "rsp")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "docs.search")
public class SearchResponse implements ScribdResponse {

	@XmlAttribute(name = "stat")
	private ResponseStatus status;

	@XmlElement(name = "error")
	private ErrorType error;

	/**
	 * Null when the reply has no result_set element, so check it before reading counts or entries.
	 */
	@XmlElement(name = "result_set")
	private Set resultSet;

	/**
	 * @return the status
	 */
	public ResponseStatus getStatus() {
		return status;
	}

	/**
	 * @return the error
	 */
	public ErrorType getError() {
		return error;
	}

	/**
	 * @return the resultSet
	 */
	public Set getResultSet() {
		return resultSet;
	}

	/**
	 * Counts and the list flag are boxed types, so an attribute missing from result_set reads as
	 * null rather than zero or false.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "docs.search.result_set")
	public static class Set {

		@XmlAttribute(name = "list")
		private Boolean list;

		@XmlAttribute(name = "firstResultPosition")
		private Integer firstResultPosition;

		@XmlAttribute(name = "totalResultsReturned")
		private Integer totalResultsReturned;

		@XmlAttribute(name = "totalResultsAvailable")
		private Integer totalResultsAvailable;

		/**
		 * Each repeated result element becomes one Entry here, in document order.
		 */
		@XmlElement(name = "result", type = Entry.class)
		private List<Entry> entries;

		/**
		 * @return the entries
		 */
		public List<Entry> getEntries() {
			// Creates an empty list when unmarshalling set none, so a search with zero hits yields
			// an empty list, not null; the same list object is returned each time, so a caller's
			// changes stay in this Set.
			if (entries == null) {
				entries = new ArrayList<Entry>();
			}
			return entries;
		}

		/**
		 * @return the list
		 */
		public Boolean getList() {
			return list;
		}

		/**
		 * @return the totalResultsAvailable
		 */
		public Integer getTotalResultsAvailable() {
			return totalResultsAvailable;
		}

		/**
		 * @return the totalResultsReturned
		 */
		public Integer getTotalResultsReturned() {
			return totalResultsReturned;
		}

		/**
		 * @return the firstResultPosition
		 */
		public Integer getFirstResultPosition() {
			return firstResultPosition;
		}
		
	}

	/**
	 * One search hit. Each field is read from the child of the result element named in its
	 * annotation, and String fields pass through the package-level adapter.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "docs.search.result")
	public static class Entry {

		@XmlElement(name = "doc_id")
		private DocumentId docId;

		@XmlElement(name = "title")
		private String title;

		@XmlElement(name = "description")
		private String description;

		@XmlElement(name = "access_key")
		private String accessKey;

		@XmlElement(name = "page_count")
		private Integer pageCount;

		@XmlElement(name = "secret_password")
		private String secretPassword;

		@XmlElement(name = "thumbnail_url")
		private URL thumbnailUrl;

		@XmlElement(name = "tags")
		private String tags;

		@XmlElement(name = "license")
		private License license;

		/**
		 * @return the docId
		 */
		public DocumentId getDocId() {
			return docId;
		}

		/**
		 * @return the title
		 */
		public String getTitle() {
			return title;
		}

		/**
		 * @return the description
		 */
		public String getDescription() {
			return description;
		}

		/**
		 * @return the accessKey
		 */
		public String getAccessKey() {
			return accessKey;
		}

		/**
		 * @return the pageCount
		 */
		public Integer getPageCount() {
			return pageCount;
		}

		/**
		 * @return the secretPassword
		 */
		public String getSecretPassword() {
			return secretPassword;
		}

		/**
		 * @return the thumbnailUrl
		 */
		public URL getThumbnailUrl() {
			return thumbnailUrl;
		}

		/**
		 * @return the tags
		 */
		public String getTags() {
			return tags;
		}

		/**
		 * @return the license
		 */
		public License getLicense() {
			return license;
		}
		
	}

}
