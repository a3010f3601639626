/*
 * Checked error for a failed document creation; every constructor takes a message, and one also
 * takes the underlying cause.
 */
package com.quaronia.neutro.master.exceptions;

@SuppressWarnings("serial")
public class DocumentCreateException extends Exception {

	public DocumentCreateException(String message) {
		super(message);
	}

	public DocumentCreateException(String message, Throwable throwable) {
		super(message, throwable);
	}

}
