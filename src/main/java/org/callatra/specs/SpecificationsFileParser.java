/*
 * Loads an XML specification of record elements, each with a tag attribute and descendant elements
 * giving field widths, and returns a strategy that cuts fixed-width text lines into field maps
 * grouped by tag. Call parse before getBeans; results build up across parse calls.
 */
package org.callatra.specs;

import java.io.BufferedReader;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.callatra.interfaces.ParsingStrategy;
import org.callatra.interfaces.SpecificationsFile;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SpecificationsFileParser {
	public SpecificationsFile parse(final InputStream stream) throws Exception {
		final NodeList records = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream).getElementsByTagName("record");
		return () -> new ParsingStrategy() {
			private final Map<String, List<Object>> beans = new LinkedHashMap<>();

			public void parse(final BufferedReader reader) {
				reader.lines().forEach(line -> {
					for (int i = 0; i < records.getLength(); i++) {
						final Element record = (Element) records.item(i);
						final String tag = record.getAttribute("tag");
						// If one tag is a prefix of another, a line matches both records and adds
						// a bean to each.
						if (line.startsWith(tag)) {
							final NodeList fields = record.getElementsByTagName("*");
							final Map<String, String> bean = new LinkedHashMap<>();
							int start = tag.length();
							for (int f = 0; f < fields.getLength(); f++) {
								// Clamping stops short lines from throwing: with tag "AB", widths
								// 3 and 5 and a 6-character line, the fields get 3 and 1
								// characters.
								final int end = Math.min(line.length(), start + Integer.parseInt(fields.item(f).getTextContent()));
								bean.put(fields.item(f).getNodeName(), line.substring(start, end).trim());
								start = end;
							}
							beans.computeIfAbsent(tag, key -> new ArrayList<>()).add(bean);
						}
					}
				});
			}

			public List<?> getBeans(final String tag) {
				// An unknown tag yields a new empty list, never null.
				return beans.getOrDefault(tag, new ArrayList<>());
			}
		};
	}
}
