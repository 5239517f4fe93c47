/*
 * Holds two values of any type in public final fields, and compares and hashes pairs by both
 * values together.
 */
package app;

import java.util.Objects;

/** An immutable pair of two values, as CurveConfig holds its curve points: made by {@link #of}, read by its getters. */
public final class ValuePair<F, S> {
    public final F first;
    public final S second;

    public ValuePair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <F, S> ValuePair<F, S> of(F first, S second) {
        return new ValuePair<>(first, second);
    }

    public F getFirst() {
        return this.first;
    }

    public S getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValuePair)) {
            return false;
        }
        ValuePair<?, ?> pair = (ValuePair<?, ?>) other;
        // Objects.equals lets a null field match a null field without throwing. Generic arguments
        // are erased, so pairs with equal contents match whatever types they were declared with.
        return Objects.equals(this.first, pair.first) && Objects.equals(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        // XOR makes swapped pairs such as (1,2) and (2,1) hash alike, and any pair of two equal
        // values hashes to 0. Equals still tells them apart.
        return Objects.hashCode(this.first) ^ Objects.hashCode(this.second);
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "ValuePair{" + this.first + " " + this.second + "}";
    }
}
