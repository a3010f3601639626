/*
 * Host matcher that can absorb further matchers: compose takes one more and returns a matcher for
 * the combination.
 */
package com.quaronia.neutro.master.requirements;

import com.quaronia.neutro.hosts.Host;

public interface ResourceRequirementsComposer extends ResourceRequirementsMatcher<Host> {
	public ResourceRequirementsMatcher<Host> compose(ResourceRequirementsMatcher<Host> anotherMatcher);
}
