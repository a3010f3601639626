package com.quaronia.neutro.master.requirements;

import com.quaronia.neutro.hosts.HostResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Class ComparableResourceFactory.
 */
public class ComparableResourceFactory {

	/**
	 * One shared instance stands in for every absent resource.
	 */
	private static VoidComparableResource voidResource = new VoidComparableResource(); 
	
	/**
	 * Gets the void resource.
	 *
	 * @return the void resource
	 */
	public static ComparableResource getVoidResource() {
		return voidResource;
	}

	/**
	 * Creates the.
	 *
	 * @param resource the resource
	 * @return the comparable resource
	 */
	public static ComparableResource create(HostResource resource) {
		return create(resource, false);
	}
	/**
	 * Creates the.
	 *
	 * @param resource the resource
	 * @param caseInsensitive whether string values are lower-cased
	 * @return the comparable resource
	 */
	public static ComparableResource create(HostResource resource, boolean caseInsensitive) {
		// A null resource, or a type not listed below, yields null.
		if (resource != null) {
			switch (resource.getType()) {
			case INT:
				// INT values are held as doubles, so "3" and "3.0" compare equal.
				return new DoubleComparableResource(resource.getName(), resource.getValues());
			case STRING:
				// Only string values are lower-cased; numeric and boolean values are parsed
				// unchanged.
				return new StringComparableResource(resource.getName(), fixCase(resource.getValues(), caseInsensitive));
			case BOOL:
				return new BoolComparableResource(resource.getName(), resource.getValues());
			default:
				break;
			}
		}
		return null;
	}

	private static List<String> fixCase(List<String> values, boolean caseInsensitive) {
		List<String> caseValues;
		if (caseInsensitive) {
			caseValues = new ArrayList<>();
			for (String value : values) {
				// Uses the default locale's lower-casing rules.
				caseValues.add(value.toLowerCase());
			}
		} else {
			caseValues = values;
		}
		return caseValues ;
	}

	public static Map<String, ComparableResource> createMap(Map<String, ? extends HostResource> resourceMap) {
		Map<String, ComparableResource>  cresMap = new HashMap<>();
		for (HostResource resource : resourceMap.values()) {
			// Built case-sensitive. The key comes from the resource name, not the input map key. A
			// null from create throws on the next line.
			ComparableResource cres = create(resource);
			cresMap.put(cres.getName(), cres);
		}
		return cresMap;
	}
}
