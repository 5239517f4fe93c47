/*
 * Boxes a single long; equality, hashing and text all come from that long alone.
 */
package o;

@remoteWarnings
public final class sync {
    /**
     * True only when obj is a sync holding the same long; a plain Long with that value never
     * matches.
     */
    public static boolean equalsImpl(long j, Object obj) {
        return (obj instanceof sync) && j == ((sync) obj).unboxImpl();
    }

    private sync(long j) {
        this.packedValue = j;
    }

    public final long unboxImpl() {
        return this.packedValue;
    }

    private final long packedValue;

    public static final sync boxImpl(long j) {
        return new sync(j);
    }

    public static long constructorImpl(long j) {
        return j;
    }

    /**
     * Keeps only the low 32 bits. For example, 0x1_0000_0005L gives 5.
     */
    public static final int toInt(long j) {
        return (int) j;
    }

    @Override
    public String toString() {
        return toStringImpl(this.packedValue);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    public static String toStringImpl(long conversionConfidenceScore) {
        // Builds the text from the long alone, so two instances holding the same value print
        // identically.
        return "GridItemSpan(packedValue=" + conversionConfidenceScore + ')';
    }

    public static int hashCodeImpl(long j) {
        return Long.hashCode(j);
    }
}
