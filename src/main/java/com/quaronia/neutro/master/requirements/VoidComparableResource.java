package com.quaronia.neutro.master.requirements;

/**
 * Comparable resource named "void" with the fixed value '...---...'.
 * Values are kept as the raw string.
 */
public class VoidComparableResource extends AbstractComparableResource<Object> {

    public VoidComparableResource() {
        super("void", "...---...");
    }

    @Override
    protected final Object convertToType(String value) {
        // Returns the string unchanged; nothing is parsed, so no input is rejected.
        return value;
    }
}
