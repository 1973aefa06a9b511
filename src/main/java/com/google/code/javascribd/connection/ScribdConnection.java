/*
 * Transport for Scribd API calls: it holds the target URL and proxy and runs a method as a GET or
 * POST request, using the given parser to build the response.
 */
package com.google.code.javascribd.connection;

import java.io.IOException;
import java.net.Proxy;

public interface ScribdConnection {
	
	void setProxy(Proxy proxy);

	Proxy getProxy();
	
	void setUrl(String url);
	
	String getUrl();

	<T extends ScribdResponse> T getRequest(ScribdMethod<T> generalScribdMethod,
			ScribdResponseParser responseParser) throws ScribdConnectionException, IOException;
	
	<T extends ScribdResponse>  T postRequest(ScribdMethod<T> generalScribdMethod,
			ScribdResponseParser responseParser) throws ScribdConnectionException, IOException;

}
