/*
 * Wraps a long whose 64 bits are read as an unsigned number. toString and compareTo go through
 * Guava's UnsignedLongs, so a value with the top bit set prints as a large positive number and
 * sorts above every value without it. Equality and hashing compare the raw bits. The static
 * methods taking a long do the same work on an unboxed value, and box wraps one.
 */
package o;

import com.google.common.primitives.UnsignedLongs;

@kotlin.jvm.JvmInline
public final class UnsignedLong implements Comparable {
    public static final Companion Companion = new Companion((byte) 0);
    private final long value;

    private UnsignedLong(long j) {
        this.value = j;
    }

    public final long getValue() {
        return this.value;
    }

    public static final UnsignedLong box(long j) {
        return new UnsignedLong(j);
    }

    public static String toString(long j) {
        return UnsignedLongs.toString(j);
    }

    @Override
    public String toString() {
        return toString(this.value);
    }

    @Override
    public int hashCode() {
        return hashCode(this.value);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof UnsignedLong) {
            // Compares raw bits, which matches unsigned equality because both values have the same
            // width.
            if (this.value == ((UnsignedLong) other).getValue()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int compareTo(Object obj) {
        // Casting throws ClassCastException when obj is not an UnsignedLong.
        long otherValue = ((UnsignedLong) obj).getValue();
        return UnsignedLongs.compare(getValue(), otherValue);
    }

    public static int hashCode(long j) {
        return Long.hashCode(j);
    }

    public static final boolean valuesEqual(long j, long j2) {
        return j == j2;
    }

    public static boolean equals(long j, Object other) {
        return other instanceof UnsignedLong
                && j == ((UnsignedLong) other).getValue();
    }

    /**
     * Construction needs no conversion: the unsigned value is the long itself.
     */
    public static long constructorImpl(long j) {
        return j;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
