/*
 * Checked error for a task definition name absent from the repository; the name is quoted in the
 * message.
 */
package com.quaronia.neutro.master.exceptions;

@SuppressWarnings("serial")
public class TaskDefinitionNotFoundException extends Exception {

	public TaskDefinitionNotFoundException(String taskdefName) {
		super("Task definition (" + taskdefName + ") is not defined in the repository.");
	}
}
