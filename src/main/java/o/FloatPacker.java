package o;

public final class FloatPacker {

    /**
     * Packs the same float value into both halves of a long.
     */
    public static long packSame(float first) {
        return pack(first, first);
    }

    /**
     * Packs two float values into a single long: the first in the upper 32 bits, the second in the lower 32 bits.
     */
    public static final long pack(float first, float second) {
        return PackedFloats.of((long) Float.floatToRawIntBits(first) << Float.SIZE
                | Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

}
