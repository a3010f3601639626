package com.quaronia.neutro.master.requirements;

/**
 * The Class ConstToken.
 */
public class ConstToken extends DefaultToken {
	
	/**
	 * Instantiates a new const token.
	 *
	 * @param value the value
	 */
	public ConstToken(String value) {
		// Scripted as its raw value, since DefaultToken returns the value unchanged.
		super(Type.CONST, value);
	}

}
