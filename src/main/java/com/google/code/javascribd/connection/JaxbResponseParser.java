package com.google.code.javascribd.connection;

import com.google.code.javascribd.connection.jaxbadapter.ApiKeyAdapter;
import com.google.code.javascribd.connection.jaxbadapter.ConversionStatusAdapter;
import com.google.code.javascribd.connection.jaxbadapter.DocumentIdAdapter;
import com.google.code.javascribd.connection.jaxbadapter.SessionKeyAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.UndeclaredThrowableException;
import java.nio.charset.Charset;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Reads responses as UTF-8 XML through JAXB, with this package's type adapters registered on each
 * unmarshaller.
 */
public class JaxbResponseParser implements ScribdResponseParser {

	private static final Logger LOG = Logger.getLogger(JaxbResponseParser.class.getName());

	/**
	 * Parse(read) the {@link ScribdResponse} instance from the InputStream.
	 * 
	 * @param inputStream the inputStream, from which an {@link ScribdResponse} instace is read 
	 * @param scribdResponseType the {@link ScribdResponse} sub class, which is parsed 
	 *
	 * @throws NullPointerException if the inputStream is null
	 * @throws IOException if reading the response fails
	 * @throws UndeclaredThrowableException wrapping the {@link JAXBException}, if the response cannot be unmarshalled
	 */
	@Override
	public <T extends ScribdResponse> T parse(InputStream inputStream, Class<T> scribdResponseType) throws IOException {
		// Decoding is fixed to UTF-8 whatever the platform default charset is.
		final InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charset.forName("UTF-8"));
		try {
			return parse(inputStreamReader, scribdResponseType);
		} catch (IOException e) {
			throw e;
		} catch (JAXBException e) {
			// The interface declares only IOException, so the checked JAXBException is passed on
			// unchecked.
			throw new UndeclaredThrowableException(e);
		}
	}

	/**
	 * The reader is closed in every case, including when unmarshalling throws.
	 */
	private static <T extends ScribdResponse> T parse(Reader realReader, Class<T> outputType) throws JAXBException, IOException {
		try {
			final JAXBContext jc = JAXBContext.newInstance(outputType);
			final Unmarshaller unmarshaller = jc.createUnmarshaller();
			// Adapters are registered on every call; each one replaces any earlier adapter of the
			// same class.
			unmarshaller.setAdapter(new ApiKeyAdapter());
			unmarshaller.setAdapter(new ConversionStatusAdapter());
			unmarshaller.setAdapter(new DocumentIdAdapter());
			unmarshaller.setAdapter(new SessionKeyAdapter());
			// Reassigning matters: the finally block then closes the buffered wrapper, which also
			// closes the reader it wraps.
			realReader = prepareForParse(realReader);
			// Unmarshalling by declared type binds the root element even when its name differs
			// from the class's own mapping.
			final JAXBElement<T> jaxbElement = unmarshaller.unmarshal(createXmlStreamReader(realReader), outputType);
			return jaxbElement.getValue();
		} finally {
			if (realReader != null) {
				realReader.close();
			}
		}
	}

	/*
	 * Reader that neither processes DTDs nor resolves external entities
	 */
	private static XMLStreamReader createXmlStreamReader(Reader reader) throws JAXBException {
		final XMLInputFactory inputFactory = XMLInputFactory.newInstance();
		inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
		inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		try {
			return inputFactory.createXMLStreamReader(reader);
		} catch (XMLStreamException e) {
			// Stream setup errors become JAXBException, so the caller deals with one exception
			// type for every parse failure.
			throw new JAXBException(e);
		}
	}

	/*
	 * When FINE logging is enabled, logs the whole response and returns
	 * a buffered reader reset to the start of the response.
	 */
	private static Reader prepareForParse(Reader realReader) throws IOException {
		if (LOG.isLoggable(Level.FINE)) {
			final BufferedReader bufferedReader = new BufferedReader(realReader);
			if (bufferedReader.markSupported()) {
				// Up to 100000 characters are read while keeping the mark. On a longer response
				// reset() may throw IOException, and then the parse fails only while FINE logging
				// is on.
				final int readAheadLimit = 100000;
				bufferedReader.mark(readAheadLimit);
				final StringBuffer responseBufer = new StringBuffer();
				String line;
				do {
					line = bufferedReader.readLine();
					// Each line gets '\n' back, so CRLF endings show as LF in the log. The final
					// null line adds nothing.
					responseBufer.append(line != null ? (line + '\n') : "");
				} while (line != null);
				LOG.fine(responseBufer.toString());
				bufferedReader.reset();
			}
			// The wrapper is returned even if mark is unsupported, so the caller reads and closes
			// it.
			realReader = bufferedReader;
		}
		return realReader;
	}
}
