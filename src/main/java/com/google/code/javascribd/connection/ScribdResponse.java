/*
 * Marker type with no members that bounds every parsed response type.
 */
package com.google.code.javascribd.connection;

public interface ScribdResponse {
}
