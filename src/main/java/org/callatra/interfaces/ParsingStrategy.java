/*
 * Contract for reading text line by line, then fetching the records gathered under a tag.
 */
package org.callatra.interfaces;

import java.io.BufferedReader;
import java.util.List;

public interface ParsingStrategy {
	void parse(BufferedReader reader);

	List<?> getBeans(String tag);
}
