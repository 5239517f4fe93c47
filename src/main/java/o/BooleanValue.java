/*
 * Wraps one boolean as a Value with the major type taken from byte -32; ordering, equality and
 * hashing all use that type together with the flag.
 */
package o;

import java.util.Arrays;

public final class BooleanValue extends Value {
    private final boolean value;

    @Override
    public final int compareTo(Object input1) {
        // A non-Value argument throws ClassCastException, and a null argument throws
        // NullPointerException when majorType is called.
        Value value1 = (Value)input1;
        int n = value1.majorType();
        int n2 = majorTypeOf((byte)-32);
        // Values of another major type order by type; otherwise false sorts before true.
        n = n2 != n ? majorTypeOf((byte)-32) - value1.majorType() : (true == this.value ? 21 : 20) - (true == ((BooleanValue)value1).value ? 21 : 20);
        return n;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality needs the exact same class, so a subclass or another Value type holding the
        // same flag is never equal.
        boolean bl2 = true;
        if (this != object) {
            if (object == null) {
                bl2 = false;
            } else if (this.getClass() != object.getClass()) {
                bl2 = false;
            } else if (this.value != ((BooleanValue)object).value) {
                bl2 = false;
            }
        }
        return bl2;
    }

    @Override
    public final int hashCode() {
        // Hashing the major type with the flag keeps equal values on equal hashes, since equals
        // already requires the same class and flag.
        return Arrays.hashCode(new Object[]{majorTypeOf((byte)-32), this.value});
    }

    @Override
    public final String toString() {
        return Boolean.toString(this.value);
    }

    @Override
    protected final int majorType() {
        return majorTypeOf((byte)-32);
    }

    BooleanValue(boolean bl) {
        this.value = bl;
    }
}
