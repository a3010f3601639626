package com.quaronia.neutro.hosts;

/**
 * Status of a host; only an AVAILABLE host takes new tasks.
 */
public enum HostStatus {
	AVAILABLE, UNAVAILABLE
}
