/*
 * Wraps XML text in a SessionKey and unwraps it through getSessionKey. JaxbResponseParser
 * registers it, and marshal needs a non-null key.
 */
package com.google.code.javascribd.connection.jaxbadapter;

import com.google.code.javascribd.type.SessionKey;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class SessionKeyAdapter extends XmlAdapter<String, SessionKey> {

	@Override
	public String marshal(SessionKey sessionKey) throws Exception {
		return sessionKey.getSessionKey();
	}

	@Override
	public SessionKey unmarshal(String sessionKeyString) throws Exception {
		return new SessionKey(sessionKeyString);
	}
}
