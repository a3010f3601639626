package com.quaronia.neutro.utils;

/**
 * Common helpers.
 */
public class Utils {

	/**
	 * Checks whether a string is null, empty or only whitespace.
	 *
	 * @param str the string
	 * @return true, if null or blank
	 */
	public static boolean isNullOrBlank(String str) {
		return (str == null) || str.trim().isEmpty();
	}
}
