package com.quaronia.neutro.master.requirements;

/**
 * The Class AbstractMatchedEntity.
 */
public abstract class AbstractMatchedEntity<T> implements MatchedEntity {

	/** The entity instance */
	private T entity;

	/**
	 * Instantiates a new abstract matched entity.
	 *
	 * @param entity the entity
	 */
	protected AbstractMatchedEntity(T entity) {
		super();
		// Held as given; subclasses read it through getEntity().
		this.entity = entity;
	}

	/**
	 * Gets the entity.
	 *
	 * @return the entity
	 */
	protected final T getEntity() {
		return entity;
	}
}
