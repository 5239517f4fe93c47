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

    /**
     * Puts first in the high 32 bits and second in the low 32 bits. The mask keeps a negative
     * second from sign-extending into first's half. Example: 1f and 2f give 0x3F800000_40000000.
     */
    public static final long packFloats(float first, float second) {
        return CredentialProviderController.fromPackedBits(((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 4294967295L));
    }

    public static final long pack(float f, boolean z) {
        return packBits(f, z);
    }

    // The flag sits in the low 32 bits, the float's bits in the high 32 bits.
    private static final long packBits(float f, boolean z) {
        return PackedValue.wrap(((z ? 1 : 0) & 4294967295L) | (((long) Float.floatToIntBits(f)) << 32));
    }
}
