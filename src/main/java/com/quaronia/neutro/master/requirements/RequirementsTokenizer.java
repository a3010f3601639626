/*
 * Splits a requirements string into tokens and reorders them from infix to postfix. A single
 * regular expression recognises brackets, the and/or keywords, comparison, negation, contains and
 * regex operators, and quoted strings. The text between two matches is returned as a separate
 * piece, so operands such as resource names and numbers come from the gaps. tokenize trims each
 * piece, drops blank ones, and turns the rest into tokens through TokenFactory. It then runs a
 * shunting-yard pass driven by each operator's priority and associativity.
 */
package com.quaronia.neutro.master.requirements;

import com.quaronia.neutro.master.exceptions.InvalidTokenCreationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.regex.Pattern;

public class RequirementsTokenizer
 {
	/* 
	 * Token match strings: "\\(" matches the ( symbol "\\)" matches the ) symbol
	 * "and" matches the 'and' operator and "or" matches the 'or' operator when
	 * delimited by whitespace or brackets; "=" or "==" matches the '==' operator,
	 * "!", "!=", "!:=", "!~" match the negated operators, "<", "<=", ">", ">="
	 * match the comparison operators, ":=" matches the contains operator and
	 * "~" matches the regex operator
	 * 
	 * '[^']*' Here you find a single-quoted string constant
	 * \"[^\"]*\" Here you find a double-quoted string constant
	 */
	private static final String LEFT_BRACKET = "\\(";
	private static final String RIGHT_BRACKET = "\\)";
	/**
	 * The lookbehind and lookahead require whitespace or a bracket around and, so a name such as
	 * brand is not split.
	 */
	private static final String AND = "(?<=\\s|\\))and(?=\\s|\\()";
	private static final String OR = "(?<=\\s|\\))or(?=\\s|\\()";
	/**
	 * Both = and == match; TokenFactory later maps = to ==.
	 */
	private static final String EQUAL = "=(?:=)?";
	/**
	 * The optional suffix is greedy, so !:= , != and !~ are taken whole rather than as a lone !
	 * followed by another operator.
	 */
	private static final String NEGATION = "!(?::=|=|~)?";
	private static final String LTE = "<(?:=)?";
	private static final String GTE = ">(?:=)?";
	private static final String CONTAINS = ":=";
	private static final String MATCHING = "~";
	/**
	 * Backslash escapes are allowed, so 'it\'s' stays one match; because the opening quote is
	 * found first, operators inside quotes are never split out.
	 */
	private static final String SINGLE_QUOTED = "'[^'\\\\]*(?:\\\\.[^'\\\\]*)*'";
	private static final String DOUBLE_QUOTED = "\"[^\"\\\\]*(?:\\\\.[^\"\\\\]*)*\"";
	private static final String TOKENSDELIMITER = LEFT_BRACKET + "|" + RIGHT_BRACKET 
			+ "|"
			+ AND 
			+ "|" + OR
			+ "|" + EQUAL 
			+ "|" + NEGATION
			+ "|" + LTE 
			+ "|" + GTE
			+ "|" + CONTAINS
			+ "|" + MATCHING
			+ "|" + SINGLE_QUOTED
			+ "|" + DOUBLE_QUOTED;

	/**
	 * delim holds the gap text before the latest match and match holds the matched token; next
	 * hands out delim first, which keeps input order.
	 */
	private final String input;

	/**
	 * Set to null once the trailing text has been taken, which ends iteration.
	 */
	private java.util.regex.Matcher matcher;

	private String delim;

	private String match;

	/**
	 * End of the last match, which is also the start of the next gap.
	 */
	private int lastEnd = 0;

	private RequirementsTokenizer(String input) {
		this.input = input;
		final Pattern pattern = Pattern.compile(TOKENSDELIMITER);
		this.matcher = pattern.matcher(input);
	}

	/**
	 * Refills the pending pair only when both parts are used up. Trace for "a>1": find matches >
	 * at index 1, so delim is "a", match is ">" and lastEnd is 2. After both are taken, find fails
	 * and the tail "1" becomes delim with matcher cleared. Adjacent matches leave an empty delim.
	 */
	private boolean hasNext() {
		if (this.matcher == null)
			return false;
		if (this.delim == null && this.match == null) {
			if (this.matcher.find()) {
				this.delim = this.input.subSequence(this.lastEnd,
						this.matcher.start()).toString();
				this.match = this.matcher.group();
				this.lastEnd = this.matcher.end();
			} else if (this.lastEnd < this.input.length()) {
				this.delim = this.input.subSequence(this.lastEnd,
						this.input.length()).toString();
				this.lastEnd = this.input.length();
				this.matcher = null;
			}
			return this.delim != null || this.match != null;
		} else {
			return true;
		}
	}

	/**
	 * Returns null only when called without a preceding true hasNext.
	 */
	private String next() {
		String result = null;
		if (this.delim != null) {
			result = delim;
			this.delim = null;
		} else if (this.match != null) {
			result = this.match;
			this.match = null;
		}
		return result;
	}

	/**
	 * caseInsensitive is passed to TokenFactory, which lower-cases constants and resource names
	 * when it is set.
	 */
	public static List<Token> tokenize(String inputStr, boolean caseInsensitive) 
			throws InvalidTokenCreationException {

		final RequirementsTokenizer strTokenizer = new RequirementsTokenizer(inputStr);
		/* Blank pieces between the matched tokens are skipped */
		List<Token> tokenList = new ArrayList<Token>();
		while (strTokenizer.hasNext()) {
			// Trimming turns a gap such as " mem " into "mem"; the empty gap between two adjacent
			// matches becomes "" and is skipped.
			String strToken = strTokenizer.next().trim();
			if (!strToken.equals(""))
				tokenList.add(TokenFactory.create(strToken, caseInsensitive));
		}

		tokenList = RequirementsTokenizer.infixToPostfix(tokenList);

		return tokenList;
	}

	/**
	 * Shunting-yard pass: operands go straight to output, and each operator first pops stacked
	 * operators of higher priority, or equal priority when it is left-associative. For example,
	 * mem > 4 and os == 'x' becomes mem 4 > os 'x' == &&, because == (2) does not pop && (1).
	 */
	private static List<Token> infixToPostfix(final List<Token> inputTokens) {

		final List<Token> outputTokens = new ArrayList<Token>();
		final Stack<Token> stack = new Stack<Token>();

		for (Token token : inputTokens) {

			if (RequirementsTokenizer.isOperator(token)) {
				// The top must itself be an operator, so a ( on the stack stops the popping.
				while (!stack.empty()
						&& RequirementsTokenizer.isOperator(stack.peek())
						&& (RequirementsTokenizer.isAssociative(token, TokenFactory.LEFT_ASSOC)
								&& RequirementsTokenizer.cmpPrecedence(token, stack.peek()) <= 0 || RequirementsTokenizer
								.isAssociative(token, TokenFactory.RIGHT_ASSOC)
								&& RequirementsTokenizer.cmpPrecedence(token, stack.peek()) < 0)) {
					outputTokens.add(stack.pop());
				}
				stack.push(token);
			} else if (token.getValue().equals("(")) {
				stack.push(token);
			} else if (token.getValue().equals(")")) {
				while (!stack.empty() && !stack.peek().getValue().equals("(")) {
					outputTokens.add(stack.pop());
				}
				// Discards the matching (; if no ( is left on the stack, this pop throws
				// EmptyStackException.
				stack.pop();
			} else {
				outputTokens.add(token);
			}

		}

		// Operators still stacked at the end are emitted last, highest first.
		while (!stack.empty()) {
			outputTokens.add(stack.pop());
		}

		return outputTokens;
	}

	public static boolean isOperator(Token token) {
		return (token instanceof OperatorToken);
	}

	/**
	 * type is TokenFactory.LEFT_ASSOC or RIGHT_ASSOC.
	 */
	private static boolean isAssociative(Token token, int type) {
		if (!RequirementsTokenizer.isOperator(token)) {
			throw new IllegalArgumentException("Invalid token: " + token);
		}

		if (((OperatorToken) token).getAssociativity() == type) {
			return true;
		}
		return false;
	}

	/**
	 * Positive when token1 binds tighter; for example, ! (4) against && (1) gives 3.
	 */
	private static int cmpPrecedence(Token token1, Token token2) {
		if (!RequirementsTokenizer.isOperator(token1)
				|| !RequirementsTokenizer.isOperator(token2)) {
			throw new IllegalArgumentException("Invalid tokens: " + token1
					+ " " + token2);
		}
		return ((OperatorToken) token1).getPriority() - ((OperatorToken) token2).getPriority();
	}
}
