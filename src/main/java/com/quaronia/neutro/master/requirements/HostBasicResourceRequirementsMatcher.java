/*
 * Accepts a host only when it is non-null, AVAILABLE and has enough free task slots for the
 * requested count; any external resources are ignored.
 */
package com.quaronia.neutro.master.requirements;

import com.quaronia.neutro.hosts.Host;
import com.quaronia.neutro.hosts.HostStatus;

import java.util.Map;

/**
 * The Class HostBasicResourceRequirementsMatcher.
 */
public class HostBasicResourceRequirementsMatcher implements ResourceRequirementsMatcher<Host> {

	private int numSlots;
	
	public HostBasicResourceRequirementsMatcher() {
		// By default the demand is one slot.
		numSlots = 1;
	}
	
	public HostBasicResourceRequirementsMatcher(int numSlotsRequired){
		this.numSlots = numSlotsRequired;
	}
	

	@Override
	public final boolean matches(Host host) {
		// For example, 3 busy slots out of 4 with 1 required gives 4 <= 4, so the host matches;
		// requiring 2 gives 5 > 4, so it fails.
		return (host != null) &&
		       ((host.getStatus() == HostStatus.AVAILABLE)) &&
		       ((host.getBusySlots() + this.numSlots) <= host.getTaskSlots());
	}

	
	@Override
	public final boolean matches(Host host, Map<String, ComparableResource> extResources) {
		return matches(host);
	}

	@Override
	public final String getExpression() {
		return "[Status == AVAILABLE  AND  busySlots + requiredSlots <= totalTaskSlots]"; 
	}
}
