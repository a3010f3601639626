package com.quaronia.neutro.hosts;

import java.util.HashMap;
import java.util.Map;

/**
 * A host that runs tasks: its status, its task slots and its resources.
 */
public class Host {

	/** The name. */
	private final String name;

	/** The status. */
	private final HostStatus status;

	/** The task slots. */
	private final int taskSlots;

	/** The busy slots. */
	private final int busySlots;

	/** The resources, keyed by lower-cased name. */
	private final Map<String, HostResource> resources = new HashMap<>();

	/**
	 * Instantiates a new host.
	 *
	 * @param name the name
	 * @param status the status
	 * @param taskSlots the task slots
	 * @param busySlots the busy slots
	 * @param resources the resources
	 */
	public Host(String name, HostStatus status, int taskSlots, int busySlots, HostResource... resources) {
		this.name = name;
		this.status = status;
		this.taskSlots = taskSlots;
		this.busySlots = busySlots;
		for (HostResource resource : resources) {
			this.resources.put(resource.getName().toLowerCase(), resource);
		}
	}

	public String getName() {
		return name;
	}

	public HostStatus getStatus() {
		return status;
	}

	public int getTaskSlots() {
		return taskSlots;
	}

	public int getBusySlots() {
		return busySlots;
	}

	/**
	 * Gets the resource, whatever the case of its name.
	 *
	 * @param resourceName the resource name
	 * @return the resource, or null if the host lacks it
	 */
	public HostResource getResource(String resourceName) {
		return resources.get(resourceName.toLowerCase());
	}
}
