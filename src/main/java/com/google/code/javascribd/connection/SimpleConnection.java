/*
 * Sends API calls over HttpURLConnection. Both request kinds go through open, which puts the
 * method name and every GET parameter in the URL, and read, which checks the status and parses the
 * body. postRequest also streams a multipart body between the two steps. The proxy and base URL
 * must be set before any request.
 */
package com.google.code.javascribd.connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.Map;

/**
 * {@link ScribdConnection} over {@link HttpURLConnection}: GET requests carry every parameter in
 * the URL, POST requests add a multipart/form-data body with one part per POST parameter.
 */
public class SimpleConnection implements ScribdConnection {

	/**
	 * Parts are delimited by this fixed string, so no uploaded data may contain it.
	 */
	private static final String BOUNDARY = "----javascribd-boundary";

	private Proxy proxy;

	private String url;

	@Override
	public void setProxy(Proxy proxy) {
		this.proxy = proxy;
	}

	@Override
	public Proxy getProxy() {
		return proxy;
	}

	@Override
	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String getUrl() {
		return url;
	}

	@Override
	public <T extends ScribdResponse> T getRequest(ScribdMethod<T> generalScribdMethod,
			ScribdResponseParser responseParser) throws ScribdConnectionException, IOException {
		return read(open(generalScribdMethod), generalScribdMethod, responseParser);
	}

	@Override
	public <T extends ScribdResponse> T postRequest(ScribdMethod<T> generalScribdMethod,
			ScribdResponseParser responseParser) throws ScribdConnectionException, IOException {
		// A POST still carries the method name and GET parameters in its URL; only the
		// StreamableData parts go in the body.
		final HttpURLConnection connection = open(generalScribdMethod);
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
		final OutputStream out = connection.getOutputStream();
		try {
			for (Map.Entry<String, StreamableData> part : generalScribdMethod.getPOSTParameters().entrySet()) {
				final StreamableData data = part.getValue();
				// The part header takes the form field name from the map key and the filename and
				// Content-Type from the data; a blank line ends the header.
				out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + part.getKey()
						+ "\"; filename=\"" + data.getName() + "\"\r\nContent-Type: " + data.getMimeType() + "\r\n\r\n")
						.getBytes("UTF-8"));
				final InputStream in = data.getInputStream();
				try {
					final byte[] buffer = new byte[8192];
					// Copies the data in 8192-byte chunks until read returns -1, so size does not
					// matter and the whole file is never held in memory.
					for (int n; (n = in.read(buffer)) != -1;) {
						out.write(buffer, 0, n);
					}
				} finally {
					// Each part's stream is closed once copied, even if writing fails.
					in.close();
				}
				out.write("\r\n".getBytes("UTF-8"));
			}
			// The closing delimiter adds a trailing "--" after the boundary to end the body.
			out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
		} finally {
			out.close();
		}
		return read(connection, generalScribdMethod, responseParser);
	}

	private HttpURLConnection open(ScribdMethod<?> method) throws IOException {
		final String parameters = method.getGETParametersForURL();
		// With base URL U, method docs.getList and parameters "api_key=k", the result is
		// U?method=docs.getList&api_key=k; with no parameters, nothing follows the method name.
		final URL requestUrl = new URL(url + "?method=" + method.getMethodName()
				+ (parameters.length() == 0 ? "" : "&" + parameters));
		// openConnection(Proxy) rejects null, so setProxy must have been given a proxy
		// (Proxy.NO_PROXY for a direct connection).
		return (HttpURLConnection) requestUrl.openConnection(proxy);
	}

	private static <T extends ScribdResponse> T read(HttpURLConnection connection, ScribdMethod<T> method,
			ScribdResponseParser responseParser) throws ScribdConnectionException, IOException {
		final int responseCode = connection.getResponseCode();
		// Status 400 and above throws; 2xx and 3xx replies go to the parser.
		if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
			throw new ScribdConnectionException("HTTP " + responseCode + " " + connection.getResponseMessage());
		}
		return responseParser.parse(connection.getInputStream(), method.getResponseType());
	}
}
