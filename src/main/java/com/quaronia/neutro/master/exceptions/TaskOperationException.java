/*
 * TaskException subtype for an operation that failed on a task.
 */
package com.quaronia.neutro.master.exceptions;

@SuppressWarnings("serial")
public class TaskOperationException extends TaskException{

	public TaskOperationException() {
		super();
	}

    public TaskOperationException(String message) { 
    	super(message); 
    }
    
	/**
	 * Prefixes the detail with the operation, task and host; for example, operation stop, task t1
	 * and host h1 give "Error executing operation (stop) of task (t1) on host (h1): " followed by
	 * the message.
	 */
	public TaskOperationException(String message, String taskId, String operationName, String hostname) {
		this("Error executing operation (" + operationName + ") of task (" + taskId + ") on host (" + hostname + "): " + message);
	}

	public TaskOperationException(String message, Exception cause) {
		super(message, cause);
	}
}
