package com.quaronia.neutro.master.exceptions;

/**
 * The Class InvalidResourceDefinitionException.
 */
@SuppressWarnings("serial")
public class InvalidResourceDefinitionException extends Exception {

	/**
	 * Instantiates a new invalid resource definition exception.
	 *
	 * @param message the message
	 */
	public InvalidResourceDefinitionException(String message) {
		super(message);
	}
	
	/**
	 * Instantiates a new invalid resource definition exception.
	 */
	public InvalidResourceDefinitionException() {
		super();
	}

	/**
	 * Keeps the cause, so the original stack trace travels with the definition error.
	 */
	public InvalidResourceDefinitionException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * With no message given, Throwable uses the cause's toString as the message.
	 */
	public InvalidResourceDefinitionException(Throwable cause) {
		super(cause);
	}
}
