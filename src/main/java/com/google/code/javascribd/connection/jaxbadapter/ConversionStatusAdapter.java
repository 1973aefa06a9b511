/*
 * Maps XML text to ConversionStatus and back, with null passing through unchanged in both
 * directions. On unmarshal the text first goes through CDATAStringAdapter, then
 * ConversionStatus.fromValue picks the constant.
 */
package com.google.code.javascribd.connection.jaxbadapter;

import com.google.code.javascribd.type.ConversionStatus;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ConversionStatusAdapter extends XmlAdapter<String, ConversionStatus> {

	@Override
	public String marshal(ConversionStatus conversionStatus) throws Exception {
		return conversionStatus == null ? null : conversionStatus.toString();
	}

	@Override
	public ConversionStatus unmarshal(String conversionStatusString) throws Exception {
		return conversionStatusString == null ? null : ConversionStatus.fromValue(new CDATAStringAdapter().unmarshal(conversionStatusString));
	}
}
