/*
 * Wraps a boolean as a script value that converts to the number 1.0 or 0.0 and to the text "true"
 * or "false". Its only callable method is toString. Equality and hash depend on the wrapped
 * boolean alone.
 */
package o;

import java.util.Iterator;

public final class BooleanValue2 implements AnalyticsValue {

    private final boolean value;

    @Override public final AnalyticsValue callMethod(String name, CallContext context,
                                                     java.util.List arguments) {
        // Any other name is rejected. For a true value and the name "foo", the message is
        // "true.foo is not a function.". The context and arguments are never read.
        if (!"toString".equals(name)) {
            throw new IllegalArgumentException(
                    String.format("%s.%s is not a function.", Boolean.toString(value), name));
        }
        return new StringValue(Boolean.toString(value));
    }

    @Override public final AnalyticsValue copy() {
        return new BooleanValue2(value);
    }

    @Override public final Iterator keys() {
        // It has no enumerable keys, so callers get null rather than an empty iterator.
        return null;
    }

    @Override public final Double toNumber() {
        return !value ? 0.0 : 1.0;
    }

    @Override public final boolean equals(Object paramObject) {
        boolean bool = true;
        if (this != paramObject) {
            if (!(paramObject instanceof BooleanValue2)) {
                bool = false;
            } else if (this.value != ((BooleanValue2) paramObject).value) {
                return false;
            }
        }
        return bool;
    }

    @Override public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override public final Boolean toBoolean() {
        return this.value;
    }

    @Override public final String toString() {
        return String.valueOf(this.value);
    }

    @Override public final String asString() {
        return Boolean.toString(this.value);
    }

    public BooleanValue2(Boolean value) {
        // A null argument is stored as false, so new BooleanValue2(null).toNumber() yields 0.0.
        this.value = value == null ? false : value;
    }
}
