/*
 * Matcher that can also be checked against a supplied resource map and can report its expression
 * text.
 */
package com.quaronia.neutro.master.requirements;

import java.util.Map;

public interface ResourceRequirementsMatcher<T> extends Matcher<T> {
	public boolean matches(T t, Map<String, ComparableResource> resourceMap);
	public String getExpression();
}
