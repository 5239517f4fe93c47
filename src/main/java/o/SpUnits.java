package o;

import androidx.compose.ui.unit.TextUnitKt;

import app.PackedUnit;

/** Builds packed sp text units (Compose's TextUnit held in a long). */
public final class SpUnits {
    private SpUnits() {
    }

    /** The packed TextUnit of this many sp. */
    public static long of(float value) {
        return TextUnitKt.getSp(value);
    }

    /** The packed TextUnit of this many sp. */
    public static long fromDouble(double value) {
        return TextUnitKt.getSp(value);
    }

    /** The packed TextUnit of this many sp. */
    public static long fromInt(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Packs a unit type (the high bits of a TextUnit) with a value. */
    public static long pack(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }

    /** Throws when the packed unit is Unspecified, since no arithmetic is defined for it. */
    public static void checkArithmetic(long unit) {
        if (PackedUnit.unitType(unit) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
