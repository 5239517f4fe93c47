/*
 * Converts an integer blend-mode number to android.graphics.BlendMode by indexing a fixed table,
 * with SRC_OVER for numbers outside it.
 */
package o;

import android.graphics.BlendMode;

/** Maps the blend mode numbers of Compose (0 Clear ... 28 Luminosity) to the platform's BlendMode. */
public final class BlendModeConverter {
    /**
     * The position in this array is the input number, so the order must not change: 3 gives
     * SRC_OVER, 24 gives MULTIPLY and 28 gives LUMINOSITY. BlendMode exists only from API level
     * 29, and this table is built when the class loads.
     */
    private static final BlendMode[] MODES = {
            BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER, BlendMode.DST_OVER,
            BlendMode.SRC_IN, BlendMode.DST_IN, BlendMode.SRC_OUT, BlendMode.DST_OUT, BlendMode.SRC_ATOP,
            BlendMode.DST_ATOP, BlendMode.XOR, BlendMode.PLUS, BlendMode.MODULATE, BlendMode.SCREEN,
            BlendMode.OVERLAY, BlendMode.DARKEN, BlendMode.LIGHTEN, BlendMode.COLOR_DODGE, BlendMode.COLOR_BURN,
            BlendMode.HARD_LIGHT, BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE, BlendMode.EXCLUSION, BlendMode.MULTIPLY,
            BlendMode.HUE, BlendMode.SATURATION, BlendMode.COLOR, BlendMode.LUMINOSITY,
    };

    private BlendModeConverter() {
    }

    /** An unknown number gives SRC_OVER, the default. */
    public static BlendMode toPlatformBlendMode(int blendMode) {
        // Both ends are checked, so -1 and 29 both give SRC_OVER rather than an index error.
        return blendMode >= 0 && blendMode < MODES.length ? MODES[blendMode] : BlendMode.SRC_OVER;
    }
}
