package com.quaronia.neutro.tasks;

/**
 * A running instance of a task.
 */
public class TaskInstance {

	/**
	 * The status of a task instance.
	 */
	public static enum Status {
		COMPLETED, FAILED, CANCELLED
	}
}
