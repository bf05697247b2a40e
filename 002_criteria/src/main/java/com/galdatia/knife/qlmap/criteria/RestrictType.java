/*
 * Enumerates restriction kinds: comparisons, like matches, null checks, not, and, or, in.
 */
package com.galdatia.knife.qlmap.criteria;

public enum RestrictType {
	eq, iEq, less, more, lessEq, moreEq, like, iLike, not, isNull, isNotNull, and, or,in
}
