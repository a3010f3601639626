package com.quaronia.neutro.master;

/**
 * Constants of the master.
 */
public class Constants {

	/**
	 * The parameters a task submission may carry.
	 */
	public static enum SubmissionParameter {
		RESOURCE_REQUIREMENTS
	}
}
