/*
 * Maps the integer ID in XML to a DocumentId and back, and a null on either side yields null.
 * JaxbResponseParser registers it on its unmarshaller.
 */
package com.google.code.javascribd.connection.jaxbadapter;

import com.google.code.javascribd.type.DocumentId;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class DocumentIdAdapter extends XmlAdapter<Integer, DocumentId> {

	@Override
	public Integer marshal(DocumentId documentId) throws Exception {
		return documentId == null ? null : (Integer.valueOf(documentId.intValue()));
	}

	@Override
	public DocumentId unmarshal(Integer documentIdInteger) throws Exception {
		return documentIdInteger == null ? null : new DocumentId(documentIdInteger.intValue());
	}
}
