/*
 * String constants whose values equal their own field names, for use as lookup keys; abstract, so
 * it cannot be instantiated directly.
 */
package com.galdatia.knife.config;

public abstract class ConfigKeysUI {
	public static final String listview_title = "listview_title";//module page title
	public static final String dishome = "dishome";
	public static final String index_page = "index_page";
	public static final String homepage = "homepage";
	public static final String home_view = "home_view";//Welcome Page
	public static final String sys_title = "sys_title";
}
