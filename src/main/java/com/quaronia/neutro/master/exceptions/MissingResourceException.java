/*
 * Checked error naming a resource absent during resource requirement evaluation; the name is kept
 * so callers can read it through getResourceName.
 */
package com.quaronia.neutro.master.exceptions;

@SuppressWarnings("serial")
public class MissingResourceException extends Exception {

	private String resourceName;
	
	public MissingResourceException(String resourceName) {
		super("Missing resource (" + resourceName + ") in the resource requirement evaluation" );
		this.resourceName = resourceName;
	}

	public String getResourceName() {
		return resourceName;
	}
}
