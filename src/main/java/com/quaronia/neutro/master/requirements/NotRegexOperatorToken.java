/*
 * TokenFactory builds this binary custom operator for the !~ symbol, and it supplies notMatches as
 * its method name.
 */
package com.quaronia.neutro.master.requirements;

public class NotRegexOperatorToken extends BinaryCustomOperatorToken {

	public NotRegexOperatorToken(String value, int priority, int associativity) {
		super(value, priority, associativity);
	}

	@Override
	String getMethodName() {
		return "notMatches";
	}

}
