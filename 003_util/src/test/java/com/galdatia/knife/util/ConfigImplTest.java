/*
 * Pins the IConfig behaviour of ConfigImpl over config-test.properties. Typed getters return null
 * for a key that is blank or missing. The get(key, default) overloads fall back to the default in
 * both cases. A value that is not a number throws.
 */
package com.galdatia.knife.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import com.galdatia.knife.config.IConfig;

public class ConfigImplTest {

	/**
	 * JUnit creates a new instance per test method, so the file is loaded again for each test.
	 */
	private final IConfig config = new ConfigImpl("config-test.properties");

	@Test
	public void booleans() {
		assertEquals(Boolean.TRUE, config.getBoolean("flag"));
		assertEquals(Boolean.FALSE, config.getBoolean("flag_other"));
		// An empty value reads as null, like a missing key, not as false.
		assertNull(config.getBoolean("blank"));
		assertNull(config.getBoolean("missing"));
		assertTrue(config.get("blank", true));
		// The default applies only to a blank or missing value; a stored false wins over the
		// default true.
		assertFalse(config.get("flag_other", true));
	}

	@Test
	public void strings() {
		assertEquals("knife", config.getString("name"));
		assertEquals("", config.getString("blank"));
		assertNull(config.getString("missing"));
		assertEquals("knife", config.get("name", "other"));
		assertEquals("other", config.get("blank", "other"));
		assertEquals("other", config.get("missing", "other"));
	}

	@Test
	public void integers() {
		assertEquals(Integer.valueOf(42), config.getInteger("number"));
		assertNull(config.getInteger("blank"));
		assertNull(config.getInteger("missing"));
		assertEquals(42, config.get("number", 7));
		assertEquals(7, config.get("blank", 7));
		assertEquals(7, config.get("missing", 7));
	}

	@Test(expected = NumberFormatException.class)
	public void integerNotANumber() {
		config.getInteger("number_bad");
	}

	@Test
	public void keysAndValues() {
		// Six keys: flag, flag_other, blank, name, number and number_bad; values() also counts the
		// blank entry.
		assertEquals(6, config.keys().size());
		assertTrue(config.keys().contains("number"));
		assertEquals(6, config.values().size());
		assertTrue(new HashSet<Object>(config.values()).containsAll(Arrays.asList("knife", "42")));
	}
}
