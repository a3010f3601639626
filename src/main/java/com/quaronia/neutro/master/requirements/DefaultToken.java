package com.quaronia.neutro.master.requirements;

import com.quaronia.neutro.master.exceptions.InvalidTokenOperationException;

import java.util.Stack;

public abstract class DefaultToken implements Token {

    /*
     * The type of the token
     */
	private Type type;

    /*
     * The value of the token
     */
    private String value;

    /**
     * Constructor.
     * @param type The type of token
     * @param value The value of the token
     */
    public DefaultToken(Type type, String value){
        this.type = type;
        this.value = value;
    }

    /**
     * Gets the type.
     *
     * @return the type
     */
    @Override
	public final Type getType() {
        return type;
    }

    /**
     * Gets the value.
     *
     * @return the value
     */
    @Override
	public final String getValue() {
        return value;
    }

    @Override
    public String getValueAsCRes() throws InvalidTokenOperationException {
    	// By default a token cannot serve as a resource operand; tokens that can must override
    	// this.
    	throw new InvalidTokenOperationException(this);
    }

    @Override
    public String getScriptedValue(){
    	return getValue();
    }

    @Override
    public Token translate(Stack<Token> stack) throws InvalidTokenOperationException{
    	// Operands translate to themselves; only operators take entries from the stack.
    	return this;
    }
    
    @Override
    public String getFor() {
    	return "";
    }
    
    @Override
    public String getPrefixValue() {
    	// The prefix form defaults to the raw value.
    	return value;
    }
}
