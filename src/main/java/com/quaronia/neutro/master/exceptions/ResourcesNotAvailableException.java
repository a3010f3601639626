/*
 * Checked error for a lack of free resources in the system.
 */
package com.quaronia.neutro.master.exceptions;

@SuppressWarnings("serial")
public class ResourcesNotAvailableException extends Exception {

	/**
	 * The no-argument form supplies a fixed default message.
	 */
	public ResourcesNotAvailableException() {
		this("There are no enough resources available in the system");
	}

	public ResourcesNotAvailableException(String message) {
		super(message);
	}
}
