/*
 * Fills a java.util.Properties table from a classpath resource in the constructor, and every
 * getter reads only that table. getInteger builds on getString. The three get(name, default)
 * overloads build on getBoolean, getString and getInteger, and return the caller's default
 * whenever those give null.
 */
package com.galdatia.knife.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import com.galdatia.knife.config.IConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads one classpath properties file once, at construction, and answers typed lookups against it.
 * When the file is missing or cannot be read the table stays empty and lookups return null or the
 * caller's default.
 */
public class ConfigImpl implements IConfig {

	private static final Logger log = LoggerFactory.getLogger(ConfigImpl.class);

	private final Properties properties = new Properties();

	/**
	 * Construct from a properties file.
	 * 
	 * @param propFile
	 *            properties file name
	 */
	public ConfigImpl(String propFile) {

		// The name is resolved by the class loader, so it is relative to the classpath root, not
		// to this package. Try-with-resources closes the stream after loading.
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(propFile)) {
			if (in == null) {
				// A missing resource is turned into an IOException so it reaches the same catch as
				// a read failure, and construction still succeeds.
				throw new FileNotFoundException(propFile);
			}
			properties.load(in);
		} catch (IOException e) {
			log.error("Wrong config file name.");
		}
	}

	public Set<String> keys() {
		Set<String> keys = new HashSet<String>();

		Enumeration<Object> keyEnum = properties.keys();
		while (keyEnum.hasMoreElements()) {
			// The cast relies on every key being a String, which holds for keys read by
			// Properties.load.
			keys.add((String) keyEnum.nextElement());
		}

		return keys;
	}

	public Collection<Object> values() {
		return properties.values();
	}

	public Boolean getBoolean(String name) {
		Object v = properties.get(name);

		if (v == null) {
			return null;
		}

		String sv = String.valueOf(v);
		if (sv.trim().length() == 0) {
			return null;
		}

		// Boolean.valueOf gives true only for "true" in any letter case, so "yes" or "1" give
		// false, not null.
		return Boolean.valueOf(sv);
	}

	public String getString(String name) {
		Object v = properties.get(name);

		if (v == null) {
			return null;
		}

		return String.valueOf(v);
	}

	public Integer getInteger(String name) {
		String v = getString(name);

		if (v == null || v.trim().length() == 0) {
			return null;
		}

		// The untrimmed text is parsed, so " 8" passes the blank check yet throws
		// NumberFormatException, as does any non-numeric text.
		return Integer.valueOf(v);
	}

	public boolean get(String name, boolean defaultValue) {
		Boolean v = getBoolean(name);
		if (v == null) {
			return defaultValue;
		}

		return v.booleanValue();
	}

	public String get(String name, String defaultValue) {
		String v = getString(name);
		// Unlike getString, whitespace-only text such as "  " returns the default.
		if (v == null || v.trim().length() == 0) {
			return defaultValue;
		}

		return v;
	}

	public int get(String name, int defaultValue) {
		Integer v = getInteger(name);
		if (v == null) {
			return defaultValue;
		}

		return v.intValue();
	}
}
