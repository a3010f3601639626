package com.quaronia.neutro.master.requirements;

import java.util.List;

/**
 * The Class BoolComparableResource.
 */
public class BoolComparableResource extends AbstractComparableResource<Boolean> {

	/**
	 * Instantiates a new bool comparable resource.
	 *
	 * @param name the name
	 * @param value the value
	 */
	public BoolComparableResource(String name, String value) {
		super(name, value);
	}

	/**
	 * Instantiates a new bool comparable resource.
	 *
	 * @param name the name
	 * @param valueList the valueList
	 */
	public BoolComparableResource(String name, List<String> valueList) {
		super(name, valueList);
	}

	/**
	 * Convert to type.
	 *
	 * @param value the value
	 * @return the boolean
	 */
	@Override
	protected final Boolean convertToType(String value) {
		// Never throws. Only "true", in any case, is true; null, "yes" and "1" are all false.
		return Boolean.parseBoolean(value);
	}
}
