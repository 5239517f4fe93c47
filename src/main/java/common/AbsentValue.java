/*
 * A singleton OptionalValue that holds nothing: isPresent is false, and get throws
 * IllegalStateException.
 */
package common;

/** The {@link OptionalValue} that holds nothing. */
final class AbsentValue extends OptionalValue {
    /**
     * The only instance, since the constructor is private.
     */
    static final AbsentValue INSTANCE = new AbsentValue();

    private AbsentValue() {
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
