package o;

public final class FloatPacker {
    /**
     * Puts first in the high 32 bits and second in the low 32 bits. The mask keeps a negative
     * second from sign-extending into first's half. Example: 1f and 2f give 0x3F800000_40000000.
     */
    public static final long packFloats(float first, float second) {
        return CredentialProviderController.fromPackedBits(((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 4294967295L));
    }
}
