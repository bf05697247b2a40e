/*
 * Declares a chainable criteria contract: restrictors, select columns, ordering and a first/max
 * limit go in through methods returning ICriteria, then query, count and delete strings plus
 * positional or named values come out.
 */
package com.galdatia.knife.qlmap.criteria;

import java.util.Map;

public interface ICriteria {

	public ICriteria addIfNotBlank(Restrictor restrictor);

	public ICriteria addRestrictor(Restrictor restrictor);

	public ICriteria setSelectColumns(String selectColumns);

	public String getQueryString();

	public String getCountString();

	public String getDeleteString();

	public Object[] getValues();

	public Map<String, Object> getNamedValues();

	public ICriteria orderBy(String order);

	public String getOrderBy();

	public ICriteria limit(int first, int max);

	public String getAlias();

	public boolean isNamedParam();

}
