/*
 * Checked error for a failed source creation, carrying a message, a cause, or both.
 */
package com.quaronia.neutro.master.exceptions;

@SuppressWarnings("serial")
public class SourceCreateException extends Exception {

	public SourceCreateException(String message) {
		super(message);
	}

	public SourceCreateException(Throwable throwable) {
		super(throwable);
	}

	public SourceCreateException(String message, Throwable throwable) {
		super(message, throwable);
	}

}
