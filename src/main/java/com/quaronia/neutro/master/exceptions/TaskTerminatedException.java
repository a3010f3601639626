/*
 * TaskException subtype for an operation requested on a task that is already terminated; the
 * message names the task, the operation and the final status.
 */
package com.quaronia.neutro.master.exceptions;

import com.quaronia.neutro.tasks.TaskInstance;

@SuppressWarnings("serial")
public class TaskTerminatedException extends TaskException{

	public TaskTerminatedException(String taskId, TaskInstance.Status status, String operation) {
		super(
			"Task (" + taskId + ") cannot execute operation (" + operation + ") " +
			"since it's already terminated with status (" + status + ")");
	}

}
