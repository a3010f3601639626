/*
 * TokenFactory builds this binary custom operator for the ~ symbol, and it supplies matches as its
 * method name.
 */
package com.quaronia.neutro.master.requirements;

public class RegexOperatorToken extends BinaryCustomOperatorToken {

	public RegexOperatorToken(String value, int priority, int associativity) {
		super(value, priority, associativity);
	}

	@Override
	String getMethodName() {
		return "matches";
	}

}
