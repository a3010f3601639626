/*
 * Checked exception for DBMS-related errors, with an optional message.
 */
package com.quaronia.neutro.master.exceptions;

@SuppressWarnings("serial")
public class DBMSException extends Exception {

	public DBMSException() {
		super();
	}

	public DBMSException(String message) {
		super(message);
	}
}
