/*
 * Boxes a long identifier. Equality, hashing and text are delegated to static helpers that take
 * the raw long, so callers can compare, hash or print values without allocating a box.
 */
package o;

@remoteWarnings
public final class dismissNow {
    private final long value;

    private dismissNow(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    public static int hashCodeImpl(long value) {
        return Long.hashCode(value);
    }

    public static boolean equalsImpl(long value, Object obj) {
        // Equal only to another dismissNow holding the same long; a plain Long with that value is
        // not equal.
        return (obj instanceof dismissNow) && value == ((dismissNow) obj).getValue();
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }

    public static long constructorImpl(long value) {
        return value;
    }

    public static final dismissNow box(long value) {
        return new dismissNow(value);
    }

    public static final boolean equalsImpl0(long value, long other) {
        return value == other;
    }

    public static String toStringImpl(long value) {
        // For example, value 7 gives PointerId(value=7).
        return "PointerId(value=" + value + ')';
    }
}
