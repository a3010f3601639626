package com.quaronia.neutro.master.exceptions;

/**
 * Base of the task exceptions, so one handler catches them all.
 */
@SuppressWarnings("serial")
public class TaskException extends Exception {

	public TaskException() {
		super();
	}

	public TaskException(String message) {
		super(message);
	}

	public TaskException(String message, Exception cause) {
		super(message, cause);
	}
}
