/*
 * Empty base class that response types can extend to implement ScribdResponse.
 */
package com.google.code.javascribd.connection;

public class AbstractScribdResponse implements ScribdResponse {
}
