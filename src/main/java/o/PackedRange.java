package o;

/** A text range packed into one long: the start in the high 32 bits, the end in the low 32 bits. */
public final class PackedRange {
    private PackedRange() {
    }

    public static int getStart(long packed) {
        return (int) (packed >> 32);
    }

    public static int getEnd(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }
}
