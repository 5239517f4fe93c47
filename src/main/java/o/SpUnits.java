package o;

import androidx.compose.ui.unit.TextUnitKt;

/** Builds packed sp text units (Compose's TextUnit held in a long). */
public final class SpUnits {
    private SpUnits() {
    }

    /** The packed TextUnit of this many sp. */
    public static long of(float value) {
        return TextUnitKt.getSp(value);
    }
}
