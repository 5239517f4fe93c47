/*
 * Packs a float distance and an in-layer flag into one long. The high 32 bits hold the float's
 * bits, and any non-zero low 32 bits mean in layer. compareTo orders in-layer values first, then
 * by distance.
 */
package o;

import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.FloatCompanionObject;

@JvmInline
final class DistanceAndInLayer {
    private long packedValue;

    /**
     * Example: an in-layer value against a not-in-layer one gives -1 whatever the distances, and
     * two in-layer values at 1.5 and 2.0 give -1. A NaN distance yields 0, since casting NaN to
     * int gives 0.
     */
    public static final int compareTo(long packed, long other) {
        boolean isInLayer = isInLayer(packed);
        if (isInLayer != isInLayer(other)) {
            return isInLayer ? -1 : 1;
        }
        return (int) Math.signum(distanceOf(packed) - distanceOf(other));
    }

    public static final float distanceOf(long packed) {
        FloatCompanionObject floatCompanion = FloatCompanionObject.INSTANCE;
        // The arithmetic shift followed by the int cast keeps exactly the high 32 bits.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public final long getPackedValue() {
        return this.packedValue;
    }

    @Override
    public String toString() {
        return toStringOf(this.packedValue);
    }

    @Override
    public int hashCode() {
        return hashCodeOf(this.packedValue);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsOf(this.packedValue, obj);
    }

    public static String toStringOf(long packed) {
        return "DistanceAndInLayer(packedValue=" + packed + ')';
    }

    public static final boolean isInLayer(long packed) {
        return ((int) packed) != 0;
    }

    public static int hashCodeOf(long packed) {
        return Long.hashCode(packed);
    }

    public static boolean equalsOf(long packed, Object obj) {
        return (obj instanceof DistanceAndInLayer) && packed == ((DistanceAndInLayer) obj).getPackedValue();
    }

    public static long fromPacked(long packed) {
        return packed;
    }
}
