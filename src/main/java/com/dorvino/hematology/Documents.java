/*
 * Plain holder for one document's ids, title, access key, thumbnail and description.
 */
package com.dorvino.hematology;

public class Documents {

	public int docId;
	public String title;
	public String documentId;
	public String accessKey;
	public String thumbNailURI;
	public String description;
}
