/*
 * Builds host matchers from requirement strings. A null or blank string yields a
 * VoidResourceRequirementsMatcher. Any other string is trimmed and parsed into a
 * HostResourceRequirementsMatcher, and a parse failure is logged and rethrown as
 * InvalidRequirementsException. The and overloads and the submission-parameter build combine
 * several matchers by composing each one into an AndResourceRequirementsComposer in turn.
 */
package com.quaronia.neutro.master.requirements;

import com.quaronia.neutro.hosts.Host;
import com.quaronia.neutro.master.Constants;
import com.quaronia.neutro.master.exceptions.InvalidRequirementsException;
import com.quaronia.neutro.master.repos.TaskDefinition;
import com.quaronia.neutro.utils.Utils;

import java.util.Map;

import org.slf4j.ext.XLogger;
import org.slf4j.ext.XLoggerFactory;

public class ResourceRequirementsBuilder {
	public static ResourceRequirementsMatcher<Host> build(TaskDefinition taskDef) 
			throws InvalidRequirementsException {
		// Uses the task definition's own requirement string, which may be blank.
		return ResourceRequirementsBuilder.build(taskDef.getResourceRequirements());
	}

	public static ResourceRequirementsMatcher<Host> build(TaskDefinition taskDef,
			Map<Constants.SubmissionParameter, String> submissionParameters) 
					throws InvalidRequirementsException {
		// The task's requirements form the base; only a non-blank RESOURCE_REQUIREMENTS submission
		// parameter is combined with them, otherwise the base is returned unchanged.
		ResourceRequirementsMatcher<Host> rrChecker = ResourceRequirementsBuilder.build(taskDef);
		if (submissionParameters != null) {
			String rrString = submissionParameters.get(Constants.SubmissionParameter.RESOURCE_REQUIREMENTS);
			if (!Utils.isNullOrBlank(rrString)) {
				// The composer is seeded with the base and then composed with the parsed
				// submission string.
				rrChecker = new AndResourceRequirementsComposer(rrChecker).compose(ResourceRequirementsBuilder
						.build(rrString));
			}
		}
		return rrChecker;
	}
	
	public static ResourceRequirementsMatcher<Host> and(ResourceRequirementsMatcher<Host>... checkers) {
		return ResourceRequirementsBuilder.andImpl(checkers);
	}

	public static ResourceRequirementsMatcher<Host> and(ResourceRequirementsMatcher<Host> checker, String... resReqStrings)
			throws InvalidRequirementsException {
		// The strings are parsed first and checker is composed in last; the caller receives
		// whatever that final compose returns.
		return ResourceRequirementsBuilder.andImpl(resReqStrings).compose(checker);
	}

	private static ResourceRequirementsComposer andImpl(String... resReqStrings) 
			throws InvalidRequirementsException {
		// blank strings build a VoidResourceRequirementsMatcher, so the array must accept any matcher
		@SuppressWarnings("unchecked")
		ResourceRequirementsMatcher<Host>[] checkers = new ResourceRequirementsMatcher[resReqStrings.length]; 
		// Any invalid string stops the loop with InvalidRequirementsException before anything is
		// composed.
		for (int i = 0; i < resReqStrings.length; i++) {
			checkers[i] = ResourceRequirementsBuilder.build(resReqStrings[i]);
		}
		return andImpl(checkers);
	}

	private static ResourceRequirementsComposer andImpl(ResourceRequirementsMatcher<Host>... checkers) {
		// With no checkers, the empty composer itself is returned.
		ResourceRequirementsComposer ccomposer = new AndResourceRequirementsComposer();
		for (ResourceRequirementsMatcher<Host> checker : checkers) {
			// The return value of compose is not used here; the composer is what gets returned.
			ccomposer.compose(checker);
		}				
		return ccomposer;		
	}

	private static ResourceRequirementsMatcher<Host> build(String resReqString) throws InvalidRequirementsException {
		ResourceRequirementsMatcher<Host> resultMatcher;
		if (Utils.isNullOrBlank(resReqString)) {
			resultMatcher = new VoidResourceRequirementsMatcher();
		} else {
			String trimmedReqString = resReqString.trim();
			try {
				resultMatcher = new HostResourceRequirementsMatcher(trimmedReqString);
			} catch (Exception exc) {
				String msg = "Error parsing the requirements string ("
						+ trimmedReqString + ")";
				getLog().error(msg, exc);
				throw new InvalidRequirementsException(msg, exc);
			}
		}
		return resultMatcher;
	}
	
	private static XLogger getLog() {
		return XLoggerFactory.getXLogger(ResourceRequirementsBuilder.class);
	}
}
