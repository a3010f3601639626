/*
 * Checked exception with only a no-argument constructor, so it carries no message.
 */
package com.quaronia.neutro.master.exceptions;

public class InvalidNodeMessageException extends Exception {
	
	public InvalidNodeMessageException() {} 

}
