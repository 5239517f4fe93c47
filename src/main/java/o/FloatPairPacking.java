package o;

/**
 * Packs two floats into one long, x in the high 32 bits and y in the low 32, and offers
 * interpolation, finiteness and unset checks on such values.
 */
public final class FloatPairPacking {
    public static final long pack(float x, float y) {
        // The mask keeps a negative y from sign-extending over x: y = -1.0f has raw bits
        // 0xBF800000, and without the mask the high 32 bits would all become ones.
        return PackedOffset.fromPacked((long) Float.floatToRawIntBits(x)
                << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static final long lerp(long start, long stop, float fraction) {
        return pack(FloatMath.lerp(PackedOffset.x(start), PackedOffset.x(stop), fraction),
                FloatMath.lerp(PackedOffset.y(start), PackedOffset.y(stop), fraction));
    }

    public static final boolean isFinite(long packed) {
        float x = PackedOffset.x(packed);
        // Returns false as soon as either coordinate is NaN or infinite, and y is read only after
        // x passes.
        if (!Float.isInfinite(x) && !Float.isNaN(x)) {
            float y = PackedOffset.y(packed);
            if (!Float.isInfinite(y) && !Float.isNaN(y)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isSet(long packed) {
        return packed != PackedOffset.Companion.getUnset();
    }
}
