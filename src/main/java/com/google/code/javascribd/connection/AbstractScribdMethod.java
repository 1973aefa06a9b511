package com.google.code.javascribd.connection;

import com.google.code.javascribd.connection.annotation.GETParameter;
import com.google.code.javascribd.connection.annotation.Method;
import com.google.code.javascribd.connection.annotation.POSTParameter;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a {@link ScribdMethod} from the annotations of its sub class: the method name from
 * {@link Method}, the parameters from the {@link GETParameter} and {@link POSTParameter} fields, and
 * the response type from the type argument. Null fields are left out.
 */
public abstract class AbstractScribdMethod<T extends ScribdResponse> implements ScribdMethod<T> {

	@Override
	public String getMethodName() {
		return getClass().getAnnotation(Method.class).name();
	}

	/**
	 * @return name=value pairs joined with &amp;, each value by its toString() and URL-encoded in UTF-8
	 */
	@Override
	public String getGETParametersForURL() {
		final StringBuilder parameters = new StringBuilder();
		try {
			for (Field field : getClass().getDeclaredFields()) {
				final GETParameter parameter = field.getAnnotation(GETParameter.class);
				final Object value = parameter == null ? null : fieldValue(field);
				if (value != null) {
					parameters.append(parameters.length() == 0 ? "" : "&").append(parameter.name()).append('=')
							.append(URLEncoder.encode(value.toString(), "UTF-8"));
				}
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return parameters.toString();
	}

	@Override
	public boolean hasPOSTParameters() {
		return !getPOSTParameters().isEmpty();
	}

	@Override
	public Map<String, StreamableData> getPOSTParameters() {
		final Map<String, StreamableData> parameters = new LinkedHashMap<String, StreamableData>();
		for (Field field : getClass().getDeclaredFields()) {
			final POSTParameter parameter = field.getAnnotation(POSTParameter.class);
			final Object value = parameter == null ? null : fieldValue(field);
			if (value != null) {
				parameters.put(parameter.name(), (StreamableData) value);
			}
		}
		return parameters;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class<T> getResponseType() {
		return (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}

	private Object fieldValue(Field field) {
		field.setAccessible(true);
		try {
			return field.get(this);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
