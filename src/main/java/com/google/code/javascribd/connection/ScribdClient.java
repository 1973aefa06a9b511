/*
 * Sends a ScribdMethod through a ScribdConnection and parses the reply with a
 * ScribdResponseParser. POST is used when the method has POST parameters and GET otherwise. Both
 * collaborators can be replaced, and the constructor points the default connection at the public
 * API URL with no proxy.
 */
package com.google.code.javascribd.connection;

import java.io.IOException;
import java.net.Proxy;

public class ScribdClient {

	private static final String DEFAULT_SCRIBD_API_URL = "https://api.scribd.com/api";

	private ScribdConnection connection = new SimpleConnection();

	private ScribdResponseParser responseParser = new JaxbResponseParser();

	public ScribdClient() {
		setUrl(DEFAULT_SCRIBD_API_URL);
		setProxy(Proxy.NO_PROXY);
	}

	public void setConnection(ScribdConnection connection) {
		if (connection == null) {
			throw new IllegalArgumentException("connection must be not null");
		}
		final ScribdConnection oldConnection = this.connection;
		this.connection = connection;
		assert this.connection != null;
		// The proxy and URL of the previous connection carry over to the new one, so swapping
		// connections after setUrl or setProxy keeps those settings.
		setProxy(oldConnection.getProxy());
		setUrl(oldConnection.getUrl());
	}

	public void setResponseParser(ScribdResponseParser responseParser) {
		if (responseParser == null) {
			throw new IllegalArgumentException("responseParser must be not null");
		}
		this.responseParser = responseParser;
	}

	public void setProxy(Proxy proxy) {
		checkHttpConnection();
		connection.setProxy(proxy);
	}

	public void setUrl(String apiUrl) {
		checkHttpConnection();
		connection.setUrl(apiUrl);
	}

	public <T extends ScribdResponse> T execute(ScribdMethod<T> method) throws ScribdConnectionException, IOException {
		return method.hasPOSTParameters() ? connection.postRequest(method, responseParser) : connection.getRequest(
				method, responseParser);
	}

	private void checkHttpConnection() {
		if (connection == null) {
			throw new IllegalStateException("httpConnection is null");
		}
	}
}
