/*
 * Turns a response body stream into an instance of the requested ScribdResponse subtype.
 */
package com.google.code.javascribd.connection;

import java.io.IOException;
import java.io.InputStream;

public interface ScribdResponseParser {

	<T extends ScribdResponse> T parse(InputStream scribdInputStream, Class<T> responseClass) throws IOException;
}
