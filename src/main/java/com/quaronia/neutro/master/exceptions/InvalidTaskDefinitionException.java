/*
 * Checked exception with no message for an invalid task definition.
 */
package com.quaronia.neutro.master.exceptions;

@SuppressWarnings("serial")
public class InvalidTaskDefinitionException extends Exception {

	public InvalidTaskDefinitionException() {
		super();
	}
}
