/*
 * Holds either a value or an error from an operation. Success depends only on the error being
 * null, so an outcome built from a null error counts as a success with a null value.
 */
package o;

import java.util.Arrays;

public final class Outcome<V> {
    private final Throwable error;
    private final V value;

    public Outcome(V value) {
        this.value = value;
        this.error = null;
    }

    public Outcome(Throwable error) {
        this.error = error;
        this.value = null;
    }

    public V getValue() {
        return this.value;
    }

    public Throwable getError() {
        return this.error;
    }

    /** Whether this outcome holds a value rather than an error. */
    public boolean getSuccess() {
        return this.error == null;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Outcome)) {
            return false;
        }
        Outcome outcome = (Outcome) obj;
        // Outcomes with equal non-null values match at once. Otherwise the errors are compared by
        // their toString text, so two new IOException("x") instances compare equal.
        if (getValue() != null && getValue().equals(outcome.getValue())) {
            return true;
        }
        // A null error on either side makes the result false, so two success outcomes with null
        // values are unequal unless they are the same instance.
        if (getError() == null || outcome.getError() == null || !getError().toString().equals(outcome.getError().toString())) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{getValue(), getError()});
    }
}
