/*
 * Checked error for an agent message that cannot be accepted; it may carry a message and the
 * exception that caused it.
 */
package com.quaronia.neutro.master.exceptions;

@SuppressWarnings("serial")
public class InvalidAgentMessageException extends Exception {

	public InvalidAgentMessageException() {
	}

	public InvalidAgentMessageException(String message) {
		super(message);
	}

	public InvalidAgentMessageException(String message, Exception cause) {
		super(message, cause);
	}
}
