/*
 * Reads a parsing mapping from the classpath resource /mapping.xml and takes its parsing strategy.
 * That strategy reads /fileToParse.txt line by line, then the objects gathered under the tags "#
 * Tag1" and "# Tag2" are printed.
 */
package org.callatra.samples.fixedlength;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.callatra.impl.parsers.InputStreamLinesReader;
import org.callatra.interfaces.ParsingStrategy;
import org.callatra.interfaces.SpecificationsFile;
import org.callatra.specs.SpecificationsFileParser;

public class SampleMain {
	public static void main(String[] args) throws Exception {
		System.out.println("Starting sample...");
		parseSample(new SpecificationsFileParser().parse(getInputStream("/mapping.xml")));
		System.out.println("Sample ended...");
	}

	private static InputStream getInputStream(final String fileName) throws IOException {
		// The leading slash resolves the name from the classpath root; a missing resource gives
		// null here, so openStream throws NullPointerException.
		return SampleMain.class.getResource(fileName).openStream();
	}

	private static void parseSample(final SpecificationsFile mapping) throws Exception {
		final ParsingStrategy strategy = mapping.getParsingStrategy();
		// Must run before getBeans, which queries this same strategy instance.
		strategy.parse(new InputStreamLinesReader(getInputStream("/fileToParse.txt")));
		List<?> beans = strategy.getBeans("# Tag1");
		System.out.println("Objects of # Tag1:");
		displayObjects(beans);
		System.out.println("Objects of # Tag2:");
		beans = strategy.getBeans("# Tag2");
		displayObjects(beans);
	}

	private static void displayObjects(final List<?> beans) {
		for (final Object curBean : beans) {
			System.out.println(curBean);
		}
	}
}
