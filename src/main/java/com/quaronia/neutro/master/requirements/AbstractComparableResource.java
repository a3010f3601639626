package com.quaronia.neutro.master.requirements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The Class AbstractComparableResource.
 *
 * @param <T> the generic type
 */
public abstract class AbstractComparableResource<T> implements ComparableResource {

	/** The name. */
	private final String name;
	
	/** The value list. */
	private List<T> valueList;
	
	/**
	 * Instantiates a new abstract comparable resource.
	 *
	 * @param name the name
	 * @param valueList the value list
	 */
	protected AbstractComparableResource(String name, List<String> valueList) {
		// Check value list
		if ((valueList == null) || (valueList.size() == 0)) {
			// A null or empty list is rejected, so a newly built resource holds at least one value
			// for getValue().
			throw new IllegalArgumentException("Invalid empty list of values for resource (" + name + ")");
		}
		this.name = name;
		// Each entry is converted by the subclass, and a parse failure aborts construction.
		this.valueList = convertToType(valueList);
	}
	
	/**
	 * Instantiates a new abstract comparable resource.
	 *
	 * @param name the name
	 * @param value the value
	 */
	protected AbstractComparableResource(String name, String value) {
		// Only null is rejected here; the subclass conversion decides what other strings mean.
		if (value == null) {
			throw new IllegalArgumentException("Invalid null value for resource (" + name + ")");
		}
		this.name = name;
		this.valueList = new ArrayList<>();
		this.valueList.add(this.convertToType(value));
	}
	
	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	@Override
	public final String getName() {
		return this.name;
	}
	
	/**
	 * Sets the value.
	 *
	 * @param valueList the new value
	 */
	@Override
	public final void setValue(List<String> valueList) {
		// Replaces the whole list. A null list throws from the loop in convertToType.
		this.valueList = convertToType(valueList);
	}
	
	/**
	 * Convert to type.
	 *
	 * @param valueList the value list
	 * @return the list
	 */
	private List<T> convertToType(List<String> valueList) {
		List<T> resultList = new ArrayList<>();
		for (String valueStr : valueList) {
			resultList.add(convertToType(valueStr));
		}
		return resultList;
	}

	@Override
	public final void setValue(String value) {
		this.valueList = new ArrayList<>();
		this.valueList.add(this.convertToType(value));
	}
	
	/**
	 * Convert to type.
	 *
	 * @param value the value
	 * @return the t
	 */
	protected abstract T convertToType(String value);
	
	
	/**
	 * Contains.
	 *
	 * @param value the value
	 * @return true, if successful
	 */
	@Override
	public final boolean contains(String value) {
		// The probe is converted by the same rule as the stored values, so for doubles "1" and
		// "1.0" are equal.
		T compareTerm = convertToType(value);
		for (T v : this.valueList) {
			if (v.equals(compareTerm)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Not contains.
	 *
	 * @param value the value
	 * @return true, if successful
	 */
	@Override
	public final boolean notContains(String value) {
		return !contains(value);
	}

	
	/**
	 * Compiled patterns are cached by raw regex and shared by all resources. Entries are only
	 * added, never removed.
	 */
	private static Map<String, Pattern> patterns = new HashMap<>(); 
	
	/**
	 * Gets the regex pattern.
	 *
	 * @param regex the regex
	 * @return the regex pattern
	 */
	private Pattern getRegexPattern(String regex) {
		Pattern pattern = patterns.get(regex);
		if (pattern == null) {
			// Always case-insensitive, whatever case setting the matcher uses.
			pattern = Pattern.compile(fixRegex(regex), Pattern.CASE_INSENSITIVE); 
			patterns.put(regex, pattern);
		}
		return pattern;
	}
	
	/**
	 * Fix regex.
	 *
	 * @param regex the regex
	 * @return the string
	 */
	private String fixRegex(String regex) {
		return regex;
	}

	@Override
	public final boolean matches(String regex) {
		Pattern pattern = getRegexPattern(regex);
		for (T v : this.valueList) {
			// find() accepts a partial match. Values are matched through their string form, so a
			// double 4 is "4.0" and "^4$" fails.
			if (pattern.matcher("" + v).find()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean notMatches(String regex) {
		return !matches(regex);
	}
	
	/**
	 * Gets the num values.
	 *
	 * @return the num values
	 */
	@Override
	public final int getNumValues() {
		return this.valueList.size();
	}
	
	/**
	 * Gets the value.
	 *
	 * @return the value
	 */
	@Override
	public final T getValue() {
		// The first value only; use getValue(int) for the other values of a multi-valued resource.
		return this.valueList.get(0);
	}
	
	/**
	 * Gets the value. For properties having multiple values
	 *
	 * @param index the index
	 * @return the value
	 */
	@Override
	public final T getValue(int index) {
		return this.valueList.get(index);
	}
}
