/*
 * TaskException subtype for a failed task submission; it can be built empty, with a message, or
 * with a message and a cause.
 */
package com.quaronia.neutro.master.exceptions;

@SuppressWarnings("serial")
public class TaskSubmissionException extends TaskException {

	public TaskSubmissionException() {
		super();
	}

    public TaskSubmissionException(String message) { 
    	super(message); 
    }

	public TaskSubmissionException(String message, Exception cause) {
		super(message, cause);
	}

}
