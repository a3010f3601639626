/*
 * Checked error for requirements that cannot be used; it can be built empty, with a message, or
 * with a message and a causing exception.
 */
package com.quaronia.neutro.master.exceptions;

@SuppressWarnings("serial")
public class InvalidRequirementsException extends Exception {

	public InvalidRequirementsException() {
		super();
	}

	public InvalidRequirementsException(String message) {
		super(message);
	}

	public InvalidRequirementsException(String message, Exception cause) {
		super(message, cause);
	}


}
