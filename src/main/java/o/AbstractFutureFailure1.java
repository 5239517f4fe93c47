/*
 * An InputValidator for strings that returns a caller-chosen value when the input is null or
 * outside the length bounds, and null when it passes. The checks run in order: null, exact length,
 * minimum, maximum. Every failing check returns the same default value, so the result does not
 * show which rule failed.
 */
package o;

public final class AbstractFutureFailure1<E> implements InputValidator<String, E>
{
    private final Integer minLength;
    private final Integer exactLength;
    private final E defaultValue;
    private final Integer maxLength;
    
    // Bits 2 and 4 of the mask leave the minimum and the maximum length unset.
    public AbstractFutureFailure1(final Object defaultValue, final Integer minLength, final Integer maxLength, final int mask) {
        // For example, a mask of 6 drops both bounds, so only the null check can reject input; a
        // mask of 0 keeps both. The last argument passed on is always null.
        this((E) defaultValue, (mask & 2) != 0 ? null : minLength, (mask & 4) != 0 ? null : maxLength, null);
    }
    
    public AbstractFutureFailure1(final E defaultValue, final Integer minLength, final Integer maxLength, final Integer exactLength) {
        this.defaultValue = defaultValue;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.exactLength = null;
    }
    
    // Returns the default value when the input is missing or its length is out of range, else null.
    @Override
    public E validate(final String input) {
        if (input == null) {
            return this.defaultValue;
        }
        if (this.exactLength != null) {
            final int length = input.length();
            final Integer exactLength = this.exactLength;
            if (exactLength == null || length != exactLength) {
                return this.defaultValue;
            }
        }
        final Integer minLength = this.minLength;
        // Both bounds are inclusive. With minLength 3 and maxLength 5, "ab" gets the default,
        // "abc" and "abcde" get null, and "abcdef" gets the default.
        if (minLength != null && input.length() < minLength) {
            return this.defaultValue;
        }
        final Integer maxLength = this.maxLength;
        if (maxLength != null && input.length() > maxLength) {
            return this.defaultValue;
        }
        return null;
    }
}
