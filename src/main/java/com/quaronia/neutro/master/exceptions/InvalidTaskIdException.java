/*
 * Checked error for an unknown task id; the one-argument form puts the id in the message text.
 */
package com.quaronia.neutro.master.exceptions;

@SuppressWarnings("serial")
public class InvalidTaskIdException extends Exception {

	public InvalidTaskIdException() {
		super();
	}

	public InvalidTaskIdException(String taskId) {
		super("Task id (" + taskId + ") does not exist.");
	}
}
