/*
 * Token that also carries a priority and an associativity, which RequirementsTokenizer reads when
 * reordering infix tokens into postfix order. A higher priority binds tighter.
 */
package com.quaronia.neutro.master.requirements;

public class OperatorToken extends DefaultToken {
	private int priority;
	private int associativity;
    
	public OperatorToken(Token.Type type,String value, int priority, int associativity) {
		super(type,value);
		this.priority = priority;
		this.associativity = associativity;
	}
    
	public final int getPriority() {
		return priority;
	}
    
	public final int getAssociativity() {
		return associativity;
	}
}
