package com.quaronia.neutro.master.requirements;

import java.util.Stack;

/**
 * The Class BinaryStdOperatorToken.
 */
public class BinaryStdOperatorToken extends OperatorToken {

	/**
	 * Instantiates a new binary operator token.
	 *
	 * @param value the value
	 * @param priority the priority
	 * @param associativity the associativity
	 */
	public BinaryStdOperatorToken(String value, int priority, int associativity) {
        super(Token.Type.OPERATOR_STANDARD, value, priority, associativity);
	}
	
	@Override
	public final Token translate(Stack<Token> stack) {
        // The first pop is the right operand, which was pushed last.
        return new OperationToken(compose(stack.pop(),stack.pop()));
	}

	/**
	 * Compose.
	 *
	 * @param opRight the op right
	 * @param opLeft the op left
	 * @return the string
	 */
	private String compose(Token opRight, Token opLeft){
        // Example: plain tokens a, > and 3 give "(a > 3)". The parentheses keep precedence in the
        // generated script.
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(opLeft.getScriptedValue());
        sb.append(" ");
        sb.append(this.getScriptedValue());
        sb.append(" ");
        sb.append(opRight.getScriptedValue());
        sb.append(")");
        return sb.toString();
	}
}
