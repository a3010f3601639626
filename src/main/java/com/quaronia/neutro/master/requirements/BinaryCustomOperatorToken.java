package com.quaronia.neutro.master.requirements;

import com.quaronia.neutro.master.exceptions.InvalidTokenOperationException;

import java.util.Stack;

/**
 * The Class BinaryCustomOperatorToken.
 */
public abstract class BinaryCustomOperatorToken extends OperatorToken {

	/**
	 * Instantiates a new binary operator token.
	 *
	 * @param value the value
	 * @param priority the priority
	 * @param associativity the associativity
	 */
	public BinaryCustomOperatorToken(String value, int priority, int associativity) {
        super(Token.Type.OPERATOR_CUSTOM, value, priority, associativity);
	}
	
	@Override
	public final Token translate(Stack<Token> stack) throws InvalidTokenOperationException {
        // Arguments are evaluated left to right, so the first pop is the right operand, which was
        // pushed last.
        return new OperationToken(compose(stack.pop(),stack.pop()));
	}

	/**
	 * Compose.
	 *
	 * @param opRight the op right
	 * @param opLeft the op left
	 * @return the string
	 * @throws InvalidTokenOperationException the invalid token operation exception
	 */
	private String compose(Token opRight, Token opLeft) throws InvalidTokenOperationException{
        // Example: for contains, left L and right R give "(L'.contains(R'))". L' is the left
        // token's resource form and R' the right token's scripted value.
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        // DefaultToken throws here unless the left token overrides getValueAsCRes.
        sb.append(opLeft.getValueAsCRes());
        sb.append("." + getMethodName() + "(");
        sb.append(opRight.getScriptedValue());
        sb.append(")");
        sb.append(")");
        return sb.toString();
	}

	abstract String getMethodName();
}
