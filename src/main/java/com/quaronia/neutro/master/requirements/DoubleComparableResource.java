package com.quaronia.neutro.master.requirements;

import java.util.List;

/**
 * The Class DoubleComparableResource.
 */
public class DoubleComparableResource extends AbstractComparableResource<Double> {

	/**
	 * Instantiates a new double comparable resource.
	 *
	 * @param name the name
	 * @param value the value
	 */
	public DoubleComparableResource(String name, String value) {
		super(name, value);
	}

	/**
	 * Instantiates a new double comparable resource.
	 *
	 * @param name the name
	 * @param valueList the valueList
	 */
	public DoubleComparableResource(String name, List<String> valueList) {
		super(name, valueList);
	}

	/**
	 * Convert to type.
	 *
	 * @param value the value
	 * @return the double
	 */
	@Override
	protected final Double convertToType(String value) {
		// Throws NumberFormatException for non-numeric text. Accepts forms like "1e3" (1000.0) and
		// surrounding whitespace.
		return Double.parseDouble(value);
	}
}
