/*
 * Carries a POST parameter name, kept at runtime for reflective lookup.
 */
package com.google.code.javascribd.connection.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface POSTParameter {

	public String name();
}
