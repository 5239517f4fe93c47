/*
 * Represents a value that may be absent: of wraps the reference in PresentValue, and empty returns
 * the shared AbsentValue.INSTANCE.
 */
package common;

import java.io.Serializable;

public abstract class OptionalValue implements Serializable {
    public static OptionalValue of(Object reference) {
        return new PresentValue(reference);
    }

    public static OptionalValue empty() {
        return AbsentValue.INSTANCE;
    }

    protected OptionalValue() {
    }

    public abstract boolean isPresent();

    public abstract Object get();
}
