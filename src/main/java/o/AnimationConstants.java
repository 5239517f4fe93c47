/*
 * Holds a fixed table that pairs each of nine value keys with a float threshold, plus getters that
 * return single thresholds, some packed into a long from two components. The table is built once
 * in the static initializer, and thresholds() hands out that same map on every call, so all
 * callers share it. The packed getters call their packer each time instead of storing the result.
 */
package o;

import java.util.Map;

public final class AnimationConstants {
    /**
     * Shared instance returned by quadThreshold, with all four components set to 0.5.
     */
    private static final FloatQuad DEFAULT_QUAD = new FloatQuad(0.5f, 0.5f, 0.5f, 0.5f);
    private static final Map<ValueKey<?, ?>, Float> VALUES;

    // Thresholds per value type; each type's companion is loaded before its key is paired.
    static {
        // Boxed once and shared by the quad, size and position pairs.
        Float half = 0.5F;
        // Nine slots, one per key; indices 0 to 8 each get exactly one pair, so no slot is null
        // when mapOf reads the array.
        kotlin.Pair[] pairs = new kotlin.Pair[9];
        IntCompanion intCompanion = IntCompanion.INSTANCE;
        ValueKey<Integer, Node> intKey = ValueKeys.intKey();
        Float one = 1.0F;
        pairs[0] = PairFactory.pairOf(intKey, one);
        DimensionValue.Companion dimensionCompanion = DimensionValue.Companion;
        pairs[1] = PairFactory.pairOf(ValueKeys.dimensionKey(), one);
        OffsetValue.Companion offsetCompanion = OffsetValue.Companion;
        pairs[2] = PairFactory.pairOf(ValueKeys.offsetKey(), one);
        FloatCompanion floatCompanion = FloatCompanion.INSTANCE;
        // Float keys get the finest step, 0.01, against 1 for int, dimension and offset, 0.5 for
        // quad, size and position, and 0.1 for length and point.
        pairs[3] = PairFactory.pairOf(ValueKeys.floatKey(), 0.01F);
        FloatQuad.Companion quadCompanion = FloatQuad.Companion;
        pairs[4] = PairFactory.pairOf(ValueKeys.quadKey(), half);
        SizeValue.Companion sizeCompanion = SizeValue.Companion;
        pairs[5] = PairFactory.pairOf(ValueKeys.sizeKey(), half);
        PositionValue.Companion positionCompanion = PositionValue.Companion;
        pairs[6] = PairFactory.pairOf(ValueKeys.positionKey(), half);
        LengthValue.Companion lengthCompanion = LengthValue.Companion;
        ValueKey<LengthValue, Node> lengthKey = ValueKeys.lengthKey();
        Float tenth = 0.1F;
        pairs[7] = PairFactory.pairOf(lengthKey, tenth);
        PointValue.Companion pointCompanion = PointValue.Companion;
        pairs[8] = PairFactory.pairOf(ValueKeys.pointKey(), tenth);
        VALUES = MapFactory.mapOf(pairs);
    }

    public static final float lengthThreshold() {
        // Converts 0.1 through LengthValue.of, the same number the length key gets in the table.
        return LengthValue.of(0.1F);
    }

    public static final Map<ValueKey<?, ?>, Float> thresholds() {
        return VALUES;
    }

    public static final FloatQuad quadThreshold() {
        return DEFAULT_QUAD;
    }

    public static final long intPairThreshold() {
        // Both components are 1, the same value intThreshold returns on its own.
        return IntPairPacker.pack(1, 1);
    }

    public static final long floatPairThreshold() {
        return FloatPairPacker.pack(0.5f, 0.5f);
    }

    public static final long sizeThreshold() {
        return SizePacker.pack(0.5f, 0.5f);
    }

    public static final int intThreshold() {
        return 1;
    }

    public static final long intSizeThreshold() {
        return IntSizePacker.pack(1, 1);
    }
}
