/*
 * Named, MIME-typed stream source that ScribdMethod supplies as POST parameter values.
 */
package com.google.code.javascribd.connection;

import java.io.IOException;
import java.io.InputStream;

public interface StreamableData {

	public abstract String getMimeType();

	public abstract String getName();

	public abstract InputStream getInputStream() throws IOException;
}
