/*
 * Maps an ApiKey to and from its XML text, and JaxbResponseParser registers it on its
 * unmarshaller; marshal needs a non-null key.
 */
package com.google.code.javascribd.connection.jaxbadapter;

import com.google.code.javascribd.type.ApiKey;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ApiKeyAdapter extends XmlAdapter<String, ApiKey> {

	@Override
	public String marshal(ApiKey apiKey) throws Exception {
		return apiKey.toString();
	}

	@Override
	public ApiKey unmarshal(String apiKeyString) throws Exception {
		return new ApiKey(apiKeyString);
	}
}
