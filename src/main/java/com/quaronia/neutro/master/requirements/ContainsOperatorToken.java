/*
 * Binary custom operator whose script form calls contains on the left operand, passing the right
 * operand as the argument.
 */
package com.quaronia.neutro.master.requirements;

/**
 * The Class ContainsOperatorToken.
 */
public class ContainsOperatorToken extends BinaryCustomOperatorToken {

	public ContainsOperatorToken(String value, int priority, int associativity) {
		super(value, priority, associativity);
	}

	@Override
	String getMethodName() {
		return "contains";
	}

}
