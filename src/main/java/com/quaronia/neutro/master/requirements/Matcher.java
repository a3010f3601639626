/*
 * Single-method predicate telling whether one value of type T satisfies the matcher.
 */
package com.quaronia.neutro.master.requirements;

public interface Matcher<T> {
	public boolean matches(T t);
}
