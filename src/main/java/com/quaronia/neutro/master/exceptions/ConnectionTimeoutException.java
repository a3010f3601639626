/*
 * Checked error for a timed-out connection, with or without a message.
 */
package com.quaronia.neutro.master.exceptions;

@SuppressWarnings("serial")
public class ConnectionTimeoutException extends Exception {

	public ConnectionTimeoutException() {
		super();
	}

	public ConnectionTimeoutException(String message) {
		super(message);
	}	
}
