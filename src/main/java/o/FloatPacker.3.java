package o;

public final class FloatPacker {
    public static final long pack(float f, boolean z) {
        return packBits(f, z);
    }

    // The flag sits in the low 32 bits, the float's bits in the high 32 bits.
    private static final long packBits(float f, boolean z) {
        return PackedValue.wrap(((z ? 1 : 0) & 4294967295L) | (((long) Float.floatToIntBits(f)) << 32));
    }
}
