/*
 * Wraps a long as a Value whose type order encodes its sign. Ordering compares the sign tag first
 * and then absolute values; equals and hashCode use the exact long.
 */
package o;

import java.util.Arrays;

public final class LongValue extends Value {
    private final long value;

    LongValue(long j) {
        super();
        this.value = j;
    }

    @Override
    public final int compareTo(Object obj) {
        Value other = (Value) obj;
        if (typeOrder() != other.typeOrder()) {
            return typeOrder() - other.typeOrder();
        }
        LongValue otherLong = (LongValue) other;
        // Sign is already part of the type order, so magnitudes are compared.
        long j = Math.abs(this.value);
        long abs = Math.abs(otherLong.value);
        int i = j < abs ? -1 : j > abs ? 1 : 0;
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() || this.value != ((LongValue) obj).value) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(typeOrder()), Long.valueOf(this.value)});
    }

    @Override
    public final String toString() {
        return Long.toString(this.value);
    }

    public final long getLong() {
        return this.value;
    }

    @Override
    protected final int typeOrder() {
        // Zero counts as non-negative and shares tag 0 with positives; negatives get tag 32.
        return orderOf(this.value >= 0 ? (byte) 0 : (byte) 32);
    }
}
