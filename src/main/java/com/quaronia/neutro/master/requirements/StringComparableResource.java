/*
 * Comparable resource holding string values, built from one value or a list; the type conversion
 * is the identity.
 */
package com.quaronia.neutro.master.requirements;

import java.util.List;

public class StringComparableResource extends AbstractComparableResource<String> {

	public StringComparableResource(String name, String value) {
		super(name, value);
	}

	public StringComparableResource(String name, List<String> valueList) {
		super(name, valueList);
	}

	@Override
	protected final String convertToType(String value) {
		return value;
	}

}
