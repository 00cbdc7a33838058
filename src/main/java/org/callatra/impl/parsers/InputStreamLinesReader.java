/*
 * Wraps a byte stream as a buffered line reader, decoding with the platform default charset.
 */
package org.callatra.impl.parsers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class InputStreamLinesReader extends BufferedReader {
	public InputStreamLinesReader(final InputStream stream) {
		super(new InputStreamReader(stream));
	}
}
