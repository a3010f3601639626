/*
 * Combines host matchers with a logical AND. Matchers are added through the constructor or
 * compose, and a host passes only if every one of them accepts it. Evaluation stops at the first
 * matcher that rejects the host, and getExpression joins the parts into one readable string.
 */
package com.quaronia.neutro.master.requirements;

import com.quaronia.neutro.hosts.Host;
import com.quaronia.neutro.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Class AndResourceRequirementsComposer.
 */
public class AndResourceRequirementsComposer implements ResourceRequirementsComposer {

	/** The checker list. */
	private List<ResourceRequirementsMatcher<Host>> checkerList = new ArrayList<>();

	/**
	 * Instantiates a new and resource requirements composer.
	 */
	public AndResourceRequirementsComposer() {
		super();
	}

	/**
	 * Instantiates a new and resource requirements composer.
	 *
	 * @param rrChecker the rr checker
	 */
	public AndResourceRequirementsComposer(ResourceRequirementsMatcher<Host> rrChecker) {
		super();
		this.checkerList.add(rrChecker);
	}

	@Override
	public final boolean matches(Host host) {
		// Starts at true, so a composer with no matchers accepts every host.
		boolean valid = true;
		for (ResourceRequirementsMatcher<Host> checker : checkerList) {
			valid = valid && checker.matches(host);
			// Stops at the first false, so later matchers are not evaluated for that host; they
			// run in the order they were added.
			if (!valid) {
				break;
			}
		}
		return valid;
	}
	
	@Override
	public final boolean matches(Host host, Map<String, ComparableResource> extResources) {
		boolean valid = true;
		for (ResourceRequirementsMatcher<Host> checker : checkerList) {
			// The external resources are passed on unchanged to each matcher.
			valid = valid && checker.matches(host, extResources);
			if (!valid) {
				break;
			}
		}
		return valid;
	}

	/**
	 * Compose.
	 *
	 * @param rrChecker the rr checker
	 * @return the resource requirements composer
	 */
	@Override
	public final ResourceRequirementsMatcher<Host> compose(ResourceRequirementsMatcher<Host> rrChecker) {
		// Returns this same composer, so calls can be chained; each added matcher is appended
		// after the earlier ones.
		this.checkerList.add(rrChecker);
		return this;
	}

	@Override
	public final String getExpression() {
		StringBuilder sb = new StringBuilder("");
		for (ResourceRequirementsMatcher<Host> checker : this.checkerList) {
			// The separator is added only once some text exists; for example, expressions a and b
			// give "(a)  AND  (b)".
			if (sb.length() > 0) {
				sb.append("  AND  ");
			}
			// A matcher with a blank expression adds no parenthesised part.
			if (!Utils.isNullOrBlank(checker.getExpression())) {
				sb.append('(').append(checker.getExpression()).append(')');
			}
		}
		return sb.toString();
	}
}
