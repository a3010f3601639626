package com.quaronia.neutro.hosts;

import java.util.Arrays;
import java.util.List;

/**
 * A named resource of a host, holding one or more values of one type.
 */
public class HostResource {

	/**
	 * The type of the resource values.
	 */
	public static enum Type {
		INT, STRING, BOOL
	}

	/** The name. */
	private final String name;

	/** The type. */
	private final Type type;

	/** The values. */
	private final List<String> values;

	/**
	 * Instantiates a new host resource.
	 *
	 * @param name the name
	 * @param type the type
	 * @param values the values
	 */
	public HostResource(String name, Type type, String... values) {
		this.name = name;
		this.type = type;
		this.values = Arrays.asList(values);
	}

	public String getName() {
		return name;
	}

	public Type getType() {
		return type;
	}

	public List<String> getValues() {
		return values;
	}

	public int getNumValues() {
		return values.size();
	}
}
