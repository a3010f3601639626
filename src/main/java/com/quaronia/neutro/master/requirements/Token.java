/*
 * Contract shared by requirement tokens: a type, the token text, and the script fragments it
 * contributes. translate receives the stack of earlier results and returns the token to push,
 * which RequirementsScript uses to fold postfix tokens into one expression. getFor and
 * getPrefixValue serve vectorial resources.
 */
package com.quaronia.neutro.master.requirements;

import com.quaronia.neutro.master.exceptions.InvalidTokenOperationException;

import java.util.Stack;

public interface Token
 {
	public static enum Type {
		RESOURCE_SCALAR, RESOURCE_VECTORIAL, CONST, OPERATOR_STANDARD, OPERATOR_CUSTOM, SYNTAX, OPERATION
	}

	/* Token operations */
	public Type getType();

	public String getValue();

	public String getValueAsCRes() throws InvalidTokenOperationException;

	public String getScriptedValue();

	public Token translate(Stack<Token> stack) throws InvalidTokenOperationException;

	public String getFor();

	public String getPrefixValue();
}
