/*
 * Turns one piece of tokenizer output into a typed token, checking categories in a fixed order.
 * The order is: brackets, keyword aliases, standard binary operators, the unary !, the four custom
 * operators, constants and finally resource names. Operators take their priority and associativity
 * from the OPERATORS table, and and, or and = are first mapped to &&, || and == through
 * DICTIONARY. A piece that fits no category raises InvalidTokenCreationException.
 */
package com.quaronia.neutro.master.requirements;

import com.quaronia.neutro.master.exceptions.InvalidTokenCreationException;

import java.util.HashMap;
import java.util.Map;

public class TokenFactory {

	/**
	 * Associativity codes stored in OPERATORS and compared by the tokenizer's shunting-yard pass.
	 */
	protected static final int LEFT_ASSOC = 0;
	protected static final int RIGHT_ASSOC = 1;

	/* Operators -> {Precedence, Associativity} */
	private static final Map<String, int[]> OPERATORS = new HashMap<String, int[]>();
	static {
		// Higher numbers bind tighter: ! (4), then comparison and match operators (3), equality
		// (2), && (1) and || (0). So a > 1 and b == 2 or c groups as ((a > 1) && (b == 2)) || c; !
		// alone is right-associative.
		OPERATORS.put("!", new int[] { 4, RIGHT_ASSOC });
		OPERATORS.put("~", new int[] { 3, LEFT_ASSOC });
		OPERATORS.put("!~", new int[] { 3, LEFT_ASSOC });
		OPERATORS.put(":=", new int[] { 3, LEFT_ASSOC });
		OPERATORS.put("!:=", new int[] { 3, LEFT_ASSOC });
		OPERATORS.put(">", new int[] { 3, LEFT_ASSOC });
		OPERATORS.put("<", new int[] { 3, LEFT_ASSOC });
		OPERATORS.put("<=", new int[] { 3, LEFT_ASSOC });
		OPERATORS.put(">=", new int[] { 3, LEFT_ASSOC });
		OPERATORS.put("==", new int[] { 2, LEFT_ASSOC });
		OPERATORS.put("!=", new int[] { 2, LEFT_ASSOC });
		OPERATORS.put("&&", new int[] { 1, LEFT_ASSOC });
		OPERATORS.put("||", new int[] { 0, LEFT_ASSOC });
	}

	private static final Map<String, String> DICTIONARY = new HashMap<String, String>();
	static {
		// Keys are lower case, and lookups lower-case the piece first.
		DICTIONARY.put("and", "&&");
		DICTIONARY.put("or", "||");
		DICTIONARY.put("=", "==");
	}

	static Token create(String originalStrToken, boolean caseInsensitive) throws InvalidTokenCreationException {
		String strToken = originalStrToken;

		if (isSyntax(strToken)) {
			return new SyntaxToken(strToken);
		}

		// For example, or becomes a BinaryStdOperatorToken with value || and the OPERATORS entry
		// {0, LEFT_ASSOC}.
		if (isBinStdOpDict(strToken)) {
			return new BinaryStdOperatorToken(DICTIONARY.get(strToken.toLowerCase()),
					OPERATORS.get(TokenFactory.DICTIONARY.get(strToken.toLowerCase()))[0],
					OPERATORS.get(TokenFactory.DICTIONARY.get(strToken.toLowerCase()))[1]);
		}

		// Checked after the dictionary, so a bare = has already become == by this point.
		if (isBinStdOp(strToken)) {
			return new BinaryStdOperatorToken(strToken, OPERATORS
					.get(strToken)[0], OPERATORS.get(strToken)[1]);
		}

		if (isUnStdOp(strToken)) {
			return new UnaryStdOperatorToken(strToken, OPERATORS.get(strToken)[0], OPERATORS.get(strToken)[1]);
		}

		// Each custom operator gets its own token class, which carries the method name used for
		// it.
		if (strToken.equals("~")) {
			return new RegexOperatorToken(strToken, OPERATORS.get(strToken)[0], OPERATORS.get(strToken)[1]);
		}

		if (strToken.equals("!~")) {
			return new NotRegexOperatorToken(strToken, OPERATORS.get(strToken)[0], OPERATORS.get(strToken)[1]);
		}

		if (strToken.equals(":=")) {
			return new ContainsOperatorToken(strToken, OPERATORS.get(strToken)[0], OPERATORS.get(strToken)[1]);
		}

		if (strToken.equals("!:=")) {
			return new NotContainsOperatorToken(strToken, OPERATORS.get(strToken)[0], OPERATORS.get(strToken)[1]);
		}

		// Constants are tested before resources, so true, false and numbers such as 42, which also
		// fit the resource pattern, become ConstToken.
		if (isConstant(strToken)) {
			if (caseInsensitive) {
				strToken = strToken.toLowerCase();
			}
			return new ConstToken(strToken);
		}

		if (isValidResource(strToken)) {
			if (caseInsensitive) {
				strToken = strToken.toLowerCase();
			}

			// Vectorial names end in []; the two bracket characters are cut off, so disk.size[]
			// becomes disk.size.
			if (isVectorialResource(strToken)) { 
				strToken = strToken.substring(0, strToken.length() - 2); 
				return new ResourceVectorialToken(strToken);
			}
            
			return new ResourceScalarToken(strToken);
		}

		// Reached for any piece that fits no category, for example a name with two dots such as
		// a.b.c.
		throw new InvalidTokenCreationException(Token.Type.RESOURCE_VECTORIAL, strToken);
	}

	/* Assumes input is a string composed of a single token */
	private static boolean isSyntax(String strToken) {
		// Assumes the piece is already trimmed.
		return (strToken.equals("(") || strToken.equals(")"));
	}

	private static boolean isBinStdOpDict(String originalStrToken) {
		String strToken = originalStrToken.toLowerCase();

		return (TokenFactory.DICTIONARY.containsKey(strToken));
	}

	private static boolean isBinStdOp(String strToken) {
		return (strToken.equals(">") || strToken.equals(">=")
				|| strToken.equals("<") || strToken.equals("<=")
				|| strToken.equals("==") || strToken.equals("!="));
	}

	private static boolean isUnStdOp(String strToken) {
		return (strToken.equals("!"));
	}

	private static boolean isConstant(String inputStr) {
		return (isNumeric(inputStr) || isString(inputStr) || isBoolean(inputStr));
	}

	private static boolean isValidResource(String inputStr) {
		// Word characters, at most one dotted part and an optional trailing []; for example mem,
		// disk.size or disk.size[].
		return inputStr.matches("^[\\w]+(?:\\.\\w+)?(?:\\[\\])?$");
	}

	private static boolean isNumeric(String inputStr) {
		// Optional minus sign and decimal part: -3 and 2.5 match, .5 does not.
		return (inputStr.matches("-?\\d+(\\.\\d+)?"));
	}

	private static boolean isString(final String inputStr) {
		// The ^ anchor belongs to the double-quoted branch and the $ anchor to the single-quoted
		// one, but String.matches still requires the whole piece to match, so both quote kinds are
		// accepted.
		return (inputStr.matches("^(?:\".*\")|(?:'.*')$"));

	}

	private static boolean isBoolean(String inputStr) {
		// Inline case-insensitive group, so TRUE and False are constants too.
		return (inputStr.matches("^(?i:true|false)$"));
	}

	private static boolean isVectorialResource(String inputStr) {
		// Requires a word character first and [] at the very end.
		return (inputStr.matches("\\w.*(?:\\[\\])$"));
	}
}
