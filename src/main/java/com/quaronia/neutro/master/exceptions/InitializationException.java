package com.quaronia.neutro.master.exceptions;

/**
 * The Class InitializationException.
 */
@SuppressWarnings("serial")
public class InitializationException extends RuntimeException {

	/**
	 * Instantiates a new initialization exception.
	 */
	public InitializationException() {
	}

	/**
	 * Instantiates a new initialization exception.
	 *
	 * @param message the message
	 */
	public InitializationException(String message) {
		super(message);
	}

	/**
	 * Instantiates a new initialization exception.
	 *
	 * @param parameter the parameter
	 * @param value the value
	 */
	public InitializationException(String parameter, String value) {
		// Example: parameter "port" with value "x" gives "Invalid configuration parameter (port)
		// with value (x)".
		super("Invalid configuration parameter (" + parameter + ") with value (" + value + ")");
	}
}
