/*
 * A named entity under test, whose resources can be checked for presence and built as comparable
 * values.
 */
package com.quaronia.neutro.master.requirements;

public interface MatchedEntity {
	public String getId();
	public boolean hasResource(String resourceName);
	public ComparableResource buildResource(String resourceName);
}
