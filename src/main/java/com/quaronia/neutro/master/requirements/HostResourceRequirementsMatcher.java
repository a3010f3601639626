/*
 * Adapts a Host to the requirement-matching machinery of AbstractMatcher by wrapping each host in
 * a MatchedEntity. The entity's id is the host name, and resources are looked up by name on the
 * host and turned into comparable values through ComparableResourceFactory, using the matcher's
 * case-sensitivity setting.
 */
package com.quaronia.neutro.master.requirements;

import com.quaronia.neutro.hosts.Host;
import com.quaronia.neutro.hosts.HostResource;
import com.quaronia.neutro.master.exceptions.InvalidTokenCreationException;
import com.quaronia.neutro.master.exceptions.InvalidTokenOperationException;

import javax.script.ScriptException;

public class HostResourceRequirementsMatcher extends AbstractMatcher<Host> {
	
	public HostResourceRequirementsMatcher(String resourceRequirementsString) 
			throws InvalidTokenCreationException, 
			InvalidTokenOperationException, 
			ScriptException {
		super(resourceRequirementsString, true);
	}

	protected final MatchedEntity buildMatchedEntity(Host host) {		
		return new MatchedEntity() {
			public String getId() {
				return host.getName();
			}
			public ComparableResource buildResource(String resourceName) {
				return ComparableResourceFactory.create(
						host.getResource(resourceName), 
						HostResourceRequirementsMatcher.this.isCaseInsensitive());				
			}
			public boolean hasResource(String resourceName) {
				// A resource that is present on the host but holds zero values is reported as
				// absent.
				HostResource res = host.getResource(resourceName);
				return (res != null && res.getNumValues() > 0);
			}
		};
	}	
}
