package app;

@ClassMetadata
public final class IntPair {

    public static final Companion Companion = new Companion((byte) 0);
    private static final long ZERO = fromLong(0);
    private final long value;

    private IntPair(long j) {
        this.value = j;
    }

    public static String describe(long j) {
        StringBuilder sb = new StringBuilder();
        sb.append(high(j));
        sb.append("");
        sb.append(low(j));
        return sb.toString();
    }

    @Override
    public String toString() {
        return describe(this.value);
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return hashCodeOf(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsObject(this.value, obj);
    }

    public static int hashCodeOf(long j) {
        return Long.hashCode(j);
    }

    public static final int high(long j) {
        return (int) (j >> 32);
    }

    public static final int low(long j) {
        return (int) j;
    }

    public static final boolean equalsRaw(long j, long j2) {
        return j == j2;
    }

    public static boolean equalsObject(long j, Object obj) {
        return (obj instanceof IntPair) && j == ((IntPair) obj).getValue();
    }

    public static long fromLong(long j) {
        return j;
    }

    public static final IntPair box(long j) {
        return new IntPair(j);
    }

    public static final long getZero() {
        return ZERO;
    }

    public static final class Companion {
        private Companion() {
        }

        public final long getZero() {
            return IntPair.getZero();
        }

        public Companion(byte b) {
            this();
        }
    }
}
