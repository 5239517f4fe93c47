package o;

public final class StringBuilderFactory {
    public static StringBuilder create(int size) {
        SizeChecks.checkNonNegative(size, "size");
        // Eight characters per element, capped at 2^30.
        return new StringBuilder((int) Math.min(((long) size) << 3, 1073741824));
    }
}
