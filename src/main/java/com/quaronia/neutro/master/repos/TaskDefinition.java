package com.quaronia.neutro.master.repos;

/**
 * A task definition; here only its resource requirements expression.
 */
public class TaskDefinition {

	/** The resource requirements expression, possibly null or blank. */
	private final String resourceRequirements;

	/**
	 * Instantiates a new task definition.
	 *
	 * @param resourceRequirements the resource requirements expression
	 */
	public TaskDefinition(String resourceRequirements) {
		this.resourceRequirements = resourceRequirements;
	}

	public String getResourceRequirements() {
		return resourceRequirements;
	}
}
