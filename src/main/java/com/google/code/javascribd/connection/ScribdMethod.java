package com.google.code.javascribd.connection;

import java.util.Map;

/**
 * Describes one API call: its name, its parameters split into GET query and POST parts, and the
 * response class to parse into.
 */
public interface ScribdMethod<T extends ScribdResponse> {

	/**
	 * @return the name of the method of this {@link ScribdMethod} instance
	 */
	String getMethodName();

	/**
	 * @return the paramters string for the URL connection,
	 * which will be used to create the connection with the API server 
	 */
	String getGETParametersForURL();

	/**
	 * @return true if the part of the API method call made
	 * through the POST calls are needed 
	 */
	boolean hasPOSTParameters();

	/**
	 * @return the hash map of the method paramters.
	 * This parameters will be finaly passed to the method invocation 
	 */
	Map<String, StreamableData> getPOSTParameters();

	/**
	 * @return the {@link ScribdResponse} subtype of this {@link ScribdMethod}
	 * subtype. The {@link ScribdResponse} is the return type of the invocation of that 
	 * {@link ScribdMethod}
	 */
	Class<T> getResponseType();
}
