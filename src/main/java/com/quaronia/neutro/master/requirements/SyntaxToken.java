/*
 * Token typed SYNTAX, used for the ( and ) brackets.
 */
package com.quaronia.neutro.master.requirements;

class SyntaxToken extends DefaultToken {

	public SyntaxToken(String value) {
		super(Token.Type.SYNTAX,value);
	}
}
