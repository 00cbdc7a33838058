/*
 * Supplies the parsing strategy that a loaded specification defines.
 */
package org.callatra.interfaces;

public interface SpecificationsFile {
	ParsingStrategy getParsingStrategy();
}
