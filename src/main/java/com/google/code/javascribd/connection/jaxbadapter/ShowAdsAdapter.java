/*
 * Maps XML text to ShowAds and back, passing null through. On unmarshal the text goes through
 * CDATAStringAdapter before ShowAds.fromValue picks the value.
 */
package com.google.code.javascribd.connection.jaxbadapter;

import com.google.code.javascribd.type.ShowAds;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ShowAdsAdapter extends XmlAdapter<String, ShowAds> {

	@Override
	public String marshal(ShowAds showAds) throws Exception {
		return showAds == null ? null : showAds.toString();
	}

	@Override
	public ShowAds unmarshal(String showAdsString) throws Exception {
		return showAdsString == null ? null : ShowAds.fromValue(new CDATAStringAdapter().unmarshal(showAdsString));
	}

}
