/*
 * Unchecked error for a user asking for an operation on a task that another user owns.
 */
package com.quaronia.neutro.master.exceptions;

@SuppressWarnings("serial")
public class AuthorizationException extends RuntimeException {

	/**
	 * The first argument is the owning user and the second the requesting user, though the message
	 * names the requester first.
	 */
	public AuthorizationException(String userTask, String userReq)
	{
		super("User (" + userReq + ") cannot require operation on task owned by user (" + userTask + ")");
	}

	public AuthorizationException(String message) {
		super(message);
	}
}
