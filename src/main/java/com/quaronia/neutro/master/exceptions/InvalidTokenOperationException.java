/*
 * Checked error for an operation a token cannot take part in; the message shows the token's type
 * and value.
 */
package com.quaronia.neutro.master.exceptions;

import com.quaronia.neutro.master.requirements.Token;

@SuppressWarnings("serial")
public class InvalidTokenOperationException extends Exception {

	/**
	 * The token's type and value are read here, so the token must be non-null; this form also
	 * names the operator.
	 */
	public InvalidTokenOperationException(Token token, String operator) {
		super(
			"Invalid operation (" + operator + ") " +
			"for token (" + token.getType() + "), " +
			"value (" + token.getValue() + ")");
	}

	public InvalidTokenOperationException(Token token) {
		super(
			"Invalid operation for token (" + token.getType() + "), " +
			"value (" + token.getValue() + ")");
	}
}
