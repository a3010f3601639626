package com.quaronia.neutro.master.requirements;

import java.util.List;

/**
 * The Interface ComparableResource.
 */
public interface ComparableResource {
	
	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public abstract String getName();
	
	/**
	 * Gets the value.
	 *
	 * @return the value
	 */
	public abstract Object getValue();
	
	/**
	 * Gets the value. For properties having multiple values
	 *
	 * @param index the index
	 * @return the value
	 */
	public abstract Object getValue(int index);
	
	/**
	 * Sets the value.
	 *
	 * @param valueList the value list
	 */
	public abstract void setValue(List<String> valueList);
	
	/**
	 * Sets the value.
	 *
	 * @param value the new value
	 */
	public abstract void setValue(String value);
	
	/**
	 * Contains.
	 *
	 * @param value the value
	 * @return true, if successful
	 */
	public abstract boolean contains(String value);
	
	/**
	 * Not contains.
	 *
	 * @param value the value
	 * @return true, if successful
	 */
	public abstract boolean notContains(String value);

	/**
	 * Matches.
	 *
	 * @param regex the regex
	 * @return true, if successful
	 */
	public abstract boolean matches(String regex);

	/**
	 * Not matches.
	 *
	 * @param regex the regex
	 * @return true, if successful
	 */
	public abstract boolean notMatches(String regex);
	

	/**
	 * Gets the num values.
	 *
	 * @return the num values
	 */
	public abstract int getNumValues();
	
}
