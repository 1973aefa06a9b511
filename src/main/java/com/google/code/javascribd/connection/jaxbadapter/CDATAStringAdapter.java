package com.google.code.javascribd.connection.jaxbadapter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Reads text that the server sends in CDATA sections without its surrounding white space. Null
 * stays null in both directions.
 */
public class CDATAStringAdapter extends XmlAdapter<String, String> {

	@Override
	public String marshal(String string) throws Exception {
		return string;
	}

	@Override
	public String unmarshal(String cdataString) throws Exception {
		return cdataString == null ? null : cdataString.trim();
	}
}
