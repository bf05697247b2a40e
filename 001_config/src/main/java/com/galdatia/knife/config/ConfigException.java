/*
 * Unchecked exception, so callers need not declare it; it can be built empty, with a message, or
 * wrapping a cause.
 */
package com.galdatia.knife.config;

public class ConfigException extends RuntimeException {

	private static final long serialVersionUID = -4715630270519461582L;

	public ConfigException() {}
	
    public ConfigException(String message)
    {
        super(message);
    }

    public ConfigException(Throwable e)
    {
        super(e);
    }
}
