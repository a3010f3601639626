package com.quaronia.neutro.master.requirements;

import com.quaronia.neutro.master.exceptions.InvalidTokenCreationException;
import com.quaronia.neutro.master.exceptions.InvalidTokenOperationException;

import java.util.HashMap;
import java.util.Map;

import javax.script.ScriptException;

import org.slf4j.ext.XLogger;
import org.slf4j.ext.XLoggerFactory;

/**
 * The Class AbstractMatcher.
 *
 * @param <T> the generic type
 */
public abstract class AbstractMatcher<T> implements ResourceRequirementsMatcher<T> {

	/** Map containing all ComparableResource required by the query (with empty values initially)
	 *   queryResourceMap.keySet() == reqScript.getResourceNameSet() 
	 */
	private final Map<String, ComparableResource> queryResourceMap = new HashMap<>();

	/** The Requirements script. */
	private final RequirementsScript reqScript;

	/** The expression. */
	private final String expression;

	/** case sensitiveness */
	private final boolean caseInsensitive;
	
	/**
	 * Instantiates a new abstract resource requirements matcher.
	 *
	 * @param originalQuery the query
	 * @param caseInsensitive whether the matching ignores case
	 * @throws InvalidTokenCreationException the invalid token creation exception
	 * @throws InvalidTokenOperationException the invalid token operation exception
	 * @throws ScriptException the script exception
	 */
	public AbstractMatcher(String originalQuery, boolean caseInsensitive) throws InvalidTokenCreationException, InvalidTokenOperationException, ScriptException {
		// The trimmed query is both the script source and the reported expression. A null query
		// throws here.
		String query = originalQuery.trim(); 
		this.expression = query;
		this.caseInsensitive = caseInsensitive;
		
		getLog().debug("Resource requirements string:\n" + query);
		
		// Create the script and get the list of resource names
		this.reqScript = new RequirementsScript(query, caseInsensitive);
	    for (String resourceName : this.reqScript.getResourceNameSet()) {
			// Keys are fixed here; values stay null until buildResourceMap fills them on each
			// call.
			queryResourceMap.put(resourceName, null);
		}
	}
	
	@Override
	public final boolean matches(T entity) {
		// An empty external map means only the entity's own resources, or void ones, are used.
		return matches(entity, new HashMap<>());
	}
	
	/**
	 * Matches.
	 *
	 * @param entity the entity
	 * @param extResources the ext resources
	 * @return true, if successful
	 */
	@Override
	public final boolean matches(T entity, Map<String, ComparableResource> extResources) {
		// Stays false if the script fails, so an evaluation error counts as no match.
		boolean result = false;
		
		MatchedEntity mentity = buildMatchedEntity(entity);
		
		try {
			// Fills the matcher's own map in place, so each call overwrites the previous entity's
			// values.
			Map<String, ComparableResource> filledQueryResourceMap = buildResourceMap(mentity, extResources);
			
			// invoke script with the filled resource map
	        result = this.reqScript.invoke(filledQueryResourceMap);
	        getLog().trace("Item (" + mentity.getId() + ") evaluates to (" + result + ")");
		} catch (ScriptException e) {
	       	getLog().error("Error evaluating requirements script for entity (" + mentity.getId() + ")", e);
		} catch (NoSuchMethodException e) {
	       	getLog().error("Weird error! It shouldn't happen", e);
		}
		
		return result;
	}

	/**
	 * Builds the matched entity.
	 *
	 * @param entity the entity
	 * @return the matched entity
	 */
	protected abstract MatchedEntity buildMatchedEntity(T entity);

	/**
	 * Builds the resource map.
	 *
	 * @param mentity the mentity
	 * @param extResources the ext resources
	 * @return the map
	 */
	protected final Map<String, ComparableResource> buildResourceMap(MatchedEntity mentity, Map<String, ComparableResource> extResources) {
		// Fill Map with values of the resources that are really present
		for(Map.Entry<String, ComparableResource> entry : this.getQueryResourceMap().entrySet()) {
		    String resourceName = entry.getKey();
		    // Order of precedence: entity, then external map, then void. Entity values hide
		    // external ones with the same name.
		    if (mentity.hasResource(resourceName)) {
		    	entry.setValue(mentity.buildResource(resourceName));
		    } else if (extResources != null && extResources.containsKey(resourceName)) {
		    	entry.setValue(extResources.get(resourceName));
		    } else {
		    	// Every query name gets a non-null value, so the script never sees a missing key.
		    	entry.setValue(ComparableResourceFactory.getVoidResource());
		    	getLog().debug("Resource ({}) is not found in entity ({}) resource map and in the external resource map. Building a void resource", resourceName, mentity.getId());
		    }
		}
		return this.getQueryResourceMap();
	}

	/**
	 * Gets the expression.
	 *
	 * @return the expression string
	 */
	@Override
	public final String getExpression() {
		return this.expression;
	}
	
	/**
	 * Gets the query resource map.
	 *
	 * @return the query resource map
	 */
	protected final Map<String, ComparableResource> getQueryResourceMap() {
		return queryResourceMap;
	}

	
	/**
	 * Gets the log.
	 *
	 * @return the log
	 */
	protected final XLogger getLog() {
		// Looked up on the concrete class, so log output is attributed to the subclass.
		return XLoggerFactory.getXLogger(getClass());
	}

	public boolean isCaseInsensitive() {
		return caseInsensitive;
	}
}
