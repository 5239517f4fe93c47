/*
 * Models an optional holding no value as one shared instance: get always throws, isPresent is
 * false, and equals is identity.
 */
package o;

import common.OptionalValue;

final class AbsentOptional extends OptionalValue {
    static final AbsentOptional ABSENT = new AbsentOptional();

    @Override
    public final Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    public final String toString() {
        return "Optional.absent()";
    }

    public final int hashCode() {
        return 2040732332;
    }

    public final boolean equals(Object object) {
        return object == this;
    }

    /**
     * A private constructor keeps ABSENT as the only instance, which the identity-based equals and
     * the fixed hash rely on.
     */
    private AbsentOptional() {
    }
}
