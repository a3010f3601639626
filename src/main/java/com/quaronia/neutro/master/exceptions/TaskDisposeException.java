/*
 * TaskException subtype for a failed task disposal, so it can be caught together with other task
 * errors.
 */
package com.quaronia.neutro.master.exceptions;

@SuppressWarnings("serial")
public class TaskDisposeException extends TaskException{

	public TaskDisposeException() {
		super();
	}

    public TaskDisposeException(String message) { 
    	super(message); 
    }

	public TaskDisposeException(String message, Exception cause) {
		super(message, cause);
	}

}
