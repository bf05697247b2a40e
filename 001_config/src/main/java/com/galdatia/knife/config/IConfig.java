/*
 * Key-based read contract: one-argument getters return boxed types that allow null, two-argument
 * overloads take a default value, and keys()/values() expose stored entries.
 */
package com.galdatia.knife.config;

import java.util.Collection;
import java.util.Set;

public interface IConfig {
	public Boolean getBoolean(String key);
	
	public String getString(String key);
	
	public Integer getInteger(String key);
	
	public boolean get(String key,boolean defaultValue);
	
	public String get(String key,String defaultValue);
	
	public int get(String key,int defaultValue);
	
	public Set<String> keys();
	
	public Collection<Object> values();
}
