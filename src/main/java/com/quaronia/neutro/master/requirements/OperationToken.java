/*
 * Token typed OPERATION that holds the given value and otherwise keeps DefaultToken behaviour.
 */
package com.quaronia.neutro.master.requirements;

class OperationToken extends DefaultToken {

	public OperationToken(String value) {
		super(Token.Type.OPERATION, value);
	}
}
