package o;

/** A value class held as its raw 64 bits: the packed form is the bits themselves. */
final class PackedBits {
    private PackedBits() {
    }

    /** Wraps the raw bits as a packed value; the packed value is stored as those same bits. */
    static long fromBits(long bits) {
        return bits;
    }
}
