/*
 * Compiles a requirements expression into a JavaScript function and evaluates it against a map of
 * comparable resources. The constructor first tokenizes the input into postfix order. It then
 * translates those tokens into one script expression, collecting the resource names they
 * reference. Finally it wraps that expression in a function named evaluate and evaluates it once
 * in a js ScriptEngine, so that invoke can later call it by name with a resource map. Vectorial
 * resources add for-loop headers in front of the expression, so the test is repeated over their
 * values until it becomes true.
 */
package com.quaronia.neutro.master.requirements;

import com.quaronia.neutro.master.exceptions.InvalidTokenCreationException;
import com.quaronia.neutro.master.exceptions.InvalidTokenOperationException;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.slf4j.ext.XLogger;
import org.slf4j.ext.XLoggerFactory;

public class RequirementsScript
{
	static final String SCRIPT_FUNCTION_NAME = "evaluate";
	/**
	 * Name of the function's parameter; resource tokens emit cResMap.get(...) to read from it.
	 */
	static final String SCRIPT_ARG_CRESMAP = "cResMap";
	/**
	 * Script variable holding the result: it is set to false, OR-ed with the expression, and
	 * tested by every vectorial for loop so looping stops early.
	 */
	static final String SCRIPT_EVAL_VAR = "evaluationVar";
	
	private String translatedString; // TODO: check if it is really necessary or
										// not

	private Set<String> resourceNameSet;
    
	/**
	 * Shared by all instances; each constructor asks it for a js engine in generateScript.
	 */
	private static final ScriptEngineManager MANAGER = new ScriptEngineManager();

	/**
	 * Engine in which the evaluate function has been defined; invoke calls through it.
	 */
	private final Invocable invocable;

	/**
	 * Defaults to case-insensitive parsing.
	 */
	public RequirementsScript(String inputStr) 
			throws InvalidTokenCreationException, InvalidTokenOperationException, ScriptException {
		this(inputStr, true);
	}

	public RequirementsScript(String originalInputStr, boolean caseInsensitive) 
			throws InvalidTokenCreationException, InvalidTokenOperationException, ScriptException {
		
		String inputStr = originalInputStr;
		// Lower-casing the whole input first also lets upper-case AND/OR reach the tokenizer's
		// lower-case keyword patterns.
		if (caseInsensitive) {
			inputStr = inputStr.toLowerCase();
		}
		// The returned list is already in postfix order.
		List<Token> tokenizedString = RequirementsTokenizer.tokenize(inputStr, caseInsensitive);
		translatedString = translate(tokenizedString);
		// Built only for the trace message; for example, tokens mem, 4, > give "(mem) (4) (>) ".
		StringBuilder tokenizedStack = new StringBuilder("");
		for (Token token : tokenizedString) {
			tokenizedStack.append("(").append(token.getValue()).append(") ");
		}
		getLog().trace("Requirement token into the stack: {}", tokenizedStack
				.toString());

		// Must come after translate, because the script body is the translated string.
		this.invocable = generateScript();
	}
	
	
	/*
	 * Private
	 */
	private Invocable generateScript() throws ScriptException {
						
		// getEngineByName returns null when no engine is registered under js.
		final ScriptEngine engine = MANAGER.getEngineByName("js");

		final String wrappedScript = getEvalutationScript();
		getLog().debug("Scripted function to evaluate:\n" + wrappedScript);
		// Evaluation only defines the function; the function runs later, when invoke calls it.
		engine.eval(wrappedScript);
		
		if (engine instanceof Invocable) {
			return (Invocable) engine;
		} else {
			// Invocable is required because invoke calls the function by name.
			throw new RuntimeException("The scripting engine " + engine.getClass() + " does not support the Invocable interface.");
		}
	}

	/**
	 * Folds the postfix tokens with a stack. Each token's translate receives the stack of earlier
	 * results, and whatever it returns is pushed. The final pop takes the last result as the whole
	 * expression, so an empty token list makes that pop throw EmptyStackException.
	 */
	private String translate(List<Token> tokens) throws InvalidTokenOperationException {

		StringBuilder forStrings = new StringBuilder("");

		// Rebuilt on each call; duplicate names collapse into one entry.
		resourceNameSet = new HashSet<String>();

		Stack<Token> stack = new Stack<Token>();

		for (Token token : tokens) {
			if (token.getType() == Token.Type.RESOURCE_SCALAR) {
				resourceNameSet.add(token.getValue());
			}
			if (token.getType() == Token.Type.RESOURCE_VECTORIAL) {
				resourceNameSet.add(token.getValue());
				// One header is added per vectorial token occurrence, in token order, so the
				// headers nest in front of the single expression statement.
				forStrings.append(token.getFor()).append(" ");
			}
			stack.push(token.translate(stack));

		}

		// For example, with one header F and expression x, the result is "F evaluationVar =
		// evaluationVar || x".
		return new StringBuilder()
				.append(forStrings.toString())
				.append(SCRIPT_EVAL_VAR).append(" = ")
				.append(SCRIPT_EVAL_VAR).append(" || ")
				.append(stack.pop().getValue()).toString();
	}

	private String getTranslatedString() {
		return this.translatedString;
	}

	protected final Set<String> getResourceNameSet() {
		// Read-only view of the set built by translate.
		return Collections.unmodifiableSet(resourceNameSet);
	}

	private XLogger getLog() {
		return XLoggerFactory.getXLogger(this.getClass());
	}

	private String getEvalutationScript() {
		// %3$s reuses the third argument, giving "function evaluate(cResMap) {", "evaluationVar =
		// false;", the translated statement, and "return evaluationVar;" on separate lines.
		final String wrappedScript = String.format("function %s(%s) {%n%s = false;%n%s;%nreturn %3$s;%n};", 
				SCRIPT_FUNCTION_NAME,
				SCRIPT_ARG_CRESMAP,
				SCRIPT_EVAL_VAR,
				getTranslatedString());
		return wrappedScript;
	}

	protected final boolean invoke(Map<String, ComparableResource> paramsResourceMap) 
			throws ScriptException, NoSuchMethodException {
		
		// The map is passed as cResMap; a script result that is not a Boolean makes the cast throw
		// ClassCastException.
		final Boolean result = (Boolean) this.invocable.invokeFunction(SCRIPT_FUNCTION_NAME, paramsResourceMap);
		return result.booleanValue();		
	}
}
