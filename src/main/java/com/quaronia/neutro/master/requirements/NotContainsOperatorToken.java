/*
 * TokenFactory builds this binary custom operator for the !:= symbol, and it supplies notContains
 * as its method name.
 */
package com.quaronia.neutro.master.requirements;

public class NotContainsOperatorToken extends BinaryCustomOperatorToken {

	public NotContainsOperatorToken(String value, int priority, int associativity) {
		super(value, priority, associativity);
	}

	@Override
	String getMethodName() {
		return "notContains";
	}

}
