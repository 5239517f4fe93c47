/*
 * Represents the null value: it reads as the text "null", as false and as 0.0, and any function
 * call on it throws.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class NullValue implements Value2 {
    @Override
    public final int hashCode() {
        // Every NullValue equals every other, so a constant hash keeps hashCode consistent with
        // equals.
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof NullValue;
    }

    @Override
    public final String asString() {
        return "null";
    }

    @Override
    public final Boolean asBoolean() {
        return false;
    }

    @Override
    public final Double asDouble() {
        return Double.valueOf(0.0d);
    }

    @Override
    public final Value2 callFunction(String str, Environment environment, List list) {
        Object[] objArr = new Object[1];
        objArr[0] = str;
        throw new IllegalStateException(String.format("null has no function %s", objArr));
    }

    @Override
    public final Iterator valueIterator() {
        // Gives no iterator at all, so callers get null rather than an empty iterator.
        return null;
    }

    @Override
    public final Value2 copy() {
        return Value2.NULL;
    }
}
