/*
 * Checked error raised when a value cannot form a token of the given type; the message shows both
 * the type and the value.
 */
package com.quaronia.neutro.master.exceptions;

import com.quaronia.neutro.master.requirements.Token;

@SuppressWarnings("serial")
public class InvalidTokenCreationException extends Exception {

	public InvalidTokenCreationException(Token.Type type, String value) {
		super("Invalid value (" + value + ") for token (" + type + ")");
	}

}
