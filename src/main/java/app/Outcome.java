/*
 * Result holder carrying a code, an optional error and a double value.
 */
package app;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public abstract class Outcome {
    static {
        Collections.unmodifiableSet(new HashSet<>(Arrays.asList(2, 3, 4)));
    }

    public abstract int getCode();

    abstract double getValue();

    public abstract Throwable getError();

    /**
     * Package-private, so only classes in app can extend Outcome.
     */
    Outcome() {
    }

    public static Outcome create(int code, Throwable error, double value) {
        // The arguments are reordered: the implementation receives value before error.
        return new OutcomeImpl(code, value, error);
    }
}
