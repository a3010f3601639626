/*
 * Turns a unary operator into an operation token by popping its one operand and wrapping both
 * scripted values in parentheses.
 */
package com.quaronia.neutro.master.requirements;

import java.util.Stack;

/**
 * Standard unary operator
 */
public class UnaryStdOperatorToken extends OperatorToken {

    public UnaryStdOperatorToken(String value, int priority, int associativity) {
        super(Type.OPERATOR_STANDARD, value, priority, associativity);
    }

    @Override
    public final Token translate(Stack<Token> stack) {
        return new OperationToken(compose(stack.pop()));
    }

    private String compose(Token opRight) {
        StringBuilder sb = new StringBuilder();
        // No space separates operator and operand: scripted values '-' and 'x' give '( -x)'.
        sb.append("( ").append(getScriptedValue()).append(opRight.getScriptedValue()).append(")");
        return sb.toString();
    }
}
