package com.google.code.javascribd.connection;

/**
 * Thrown when the API server answers a request with an HTTP error status.
 */
public class ScribdConnectionException extends Exception {

	private static final long serialVersionUID = 1L;

	public ScribdConnectionException(String message) {
		super(message);
	}
}
