/*
 * Wraps an int read as an unsigned 32-bit value. Ordering uses unsigned comparison and toString
 * prints the unsigned decimal, while equality and hashing use the raw bits. Static helpers take a
 * bare int so the same logic can run without creating a wrapper. Outside this class, new instances
 * come only from of, because the constructor is private.
 */
package o;

@kotlin.jvm.JvmInline
public final class UnsignedInt implements Comparable {
    public static final ConstructorMarker MARKER = new ConstructorMarker((byte) 0);
    private final int value;

    @Override
    public int compareTo(Object other) {
        // With unsigned comparison, -1 (all bits set) ranks above 1. A non-UnsignedInt argument
        // throws ClassCastException.
        return Integer.compareUnsigned(getValue(), ((UnsignedInt) other).getValue());
    }

    private UnsignedInt(int i) {
        this.value = i;
    }

    // Treats the int's bits as an unsigned 32-bit value.
    public static String toUnsignedString(int i) {
        StringBuilder sb = new StringBuilder();
        // Widening to long sign-extends the int, and masking keeps the low 32 bits; for example,
        // -1 becomes 4294967295.
        sb.append(((long) i) & 4294967295L);
        return sb.toString();
    }

    @Override
    public final String toString() {
        return toUnsignedString(this.value);
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return hashOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsImpl(this.value, obj);
    }

    public static int hashOf(int i) {
        return Integer.hashCode(i);
    }

    public static boolean equalsImpl(int i, Object obj) {
        // This compares raw bits and returns false for null or for any other type.
        return (obj instanceof UnsignedInt) && i == ((UnsignedInt) obj).value;
    }

    public static int identity(int i) {
        return i;
    }

    public static final UnsignedInt of(int i) {
        return new UnsignedInt(i);
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        /**
         * The byte parameter only selects this constructor, and its value is not used.
         */
        public ConstructorMarker(byte b) {
            this();
        }
    }
}
