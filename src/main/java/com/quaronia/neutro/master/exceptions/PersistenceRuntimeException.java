/*
 * Unchecked persistence error that can wrap a checked cause, so callers need not declare it; the
 * message and the cause are both optional.
 */
package com.quaronia.neutro.master.exceptions;

/**
 * The Class PersistenceRuntimeException.
 */
@SuppressWarnings("serial")
public class PersistenceRuntimeException extends RuntimeException {

	public PersistenceRuntimeException() {
		super();
	}

	public PersistenceRuntimeException(String message) {
		super(message);
	}

	public PersistenceRuntimeException(Throwable t) {
		super(t);
	}

	public PersistenceRuntimeException(String message, Throwable t) {
		super(message, t);
	}
}
