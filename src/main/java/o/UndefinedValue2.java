/*
 * Represents the undefined value: it reads as NaN, false and the text "undefined", rejects every
 * function call and is equal to any other UndefinedValue2.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue2 implements AnalyticsValue {
    @Override
    public final AnalyticsValue copy() {
        // Returns the shared UNDEFINED constant instead of this instance.
        return AnalyticsValue.UNDEFINED;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final AnalyticsValue callFunction(String name, EvaluationContext context, List args) {
        throw new IllegalStateException(String.format("Undefined has no function %s", name));
    }

    @Override
    public final String stringValue() {
        return "undefined";
    }

    @Override
    public final Boolean toBoolean() {
        return false;
    }

    @Override
    public final Iterator<AnalyticsValue> valueIterator() {
        // Returns null, not an empty iterator, so callers must check before iterating.
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            // Equality depends only on the type.
            return other instanceof UndefinedValue2;
        }
    }

    @Override
    public final int hashCode() {
        // All undefined instances are equal, so they share one hash code.
        return UndefinedValue2.class.hashCode();
    }
}
