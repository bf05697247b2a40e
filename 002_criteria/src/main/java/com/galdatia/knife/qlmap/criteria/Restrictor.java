/*
 * Supplies one restriction as a string, the unit that ICriteria's add methods accept.
 */
package com.galdatia.knife.qlmap.criteria;

public interface Restrictor {
	public String getRestriction();
}
