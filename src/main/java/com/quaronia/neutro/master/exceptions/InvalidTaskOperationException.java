/*
 * Checked error for an operation that a task does not allow.
 */
package com.quaronia.neutro.master.exceptions;

@SuppressWarnings("serial")
public class InvalidTaskOperationException extends Exception {

	public InvalidTaskOperationException(String message) {
		super(message);
	}
	
	/**
	 * The task name comes first and the operation second here, though the built message names the
	 * operation first.
	 */
	public InvalidTaskOperationException(String taskName, String operationName) {
		this("Invalid operation (" + operationName + ") for task (" + taskName + ")");
	}
}
