/*
 * Converts BlendModeCompat values into platform blend modes. toPorterDuffMode covers the eighteen
 * modes that PorterDuff also has and answers null for the others. The nested write class maps each
 * of its twenty-nine cases to the android.graphics.BlendMode of the same name, and its own comment
 * limits it to API 29 and later, where BlendMode exists.
 */
package o;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

import androidx.core.graphics.BlendModeCompat;

/**
 * Maps AndroidX's BlendModeCompat to the platform's modes, as the library's package-private BlendModeUtils does for
 * o.toByteArrayInternalV1 (PaintCompat): below API 29 to the PorterDuff mode of the same meaning, or null where
 * PorterDuff has none; from API 29 to the BlendMode of the same name.
 */
final class toByteArrayInternalV0 {
    /**
     * No instances are made; the class only groups static conversions.
     */
    private toByteArrayInternalV0() {
    }

    static PorterDuff.Mode toPorterDuffMode(BlendModeCompat blendMode) {
        // A null mode gives null here, unlike toBlendMode, whose switch throws
        // NullPointerException on a null argument.
        if (blendMode == null) {
            return null;
        }
        switch (blendMode) {
            case CLEAR:
                return PorterDuff.Mode.CLEAR;
            case SRC:
                return PorterDuff.Mode.SRC;
            case DST:
                return PorterDuff.Mode.DST;
            case SRC_OVER:
                return PorterDuff.Mode.SRC_OVER;
            case DST_OVER:
                return PorterDuff.Mode.DST_OVER;
            case SRC_IN:
                return PorterDuff.Mode.SRC_IN;
            case DST_IN:
                return PorterDuff.Mode.DST_IN;
            case SRC_OUT:
                return PorterDuff.Mode.SRC_OUT;
            case DST_OUT:
                return PorterDuff.Mode.DST_OUT;
            case SRC_ATOP:
                return PorterDuff.Mode.SRC_ATOP;
            case DST_ATOP:
                return PorterDuff.Mode.DST_ATOP;
            case XOR:
                return PorterDuff.Mode.XOR;
            // PorterDuff has no PLUS, so the additive mode ADD stands in for it.
            case PLUS:
                return PorterDuff.Mode.ADD;
            // MODULATE becomes PorterDuff MULTIPLY, which multiplies source and destination
            // colors; BlendModeCompat.MULTIPLY is a different mode and falls to the default below,
            // giving null.
            case MODULATE:
                return PorterDuff.Mode.MULTIPLY;
            case SCREEN:
                return PorterDuff.Mode.SCREEN;
            case OVERLAY:
                return PorterDuff.Mode.OVERLAY;
            case DARKEN:
                return PorterDuff.Mode.DARKEN;
            case LIGHTEN:
                return PorterDuff.Mode.LIGHTEN;
            // Modes PorterDuff lacks, such as COLOR_DODGE, HUE or MULTIPLY, end here, so any
            // caller of this path must handle a null result.
            default:
                return null;
        }
    }

    /** Runs only on API 29 and later, where android.graphics.BlendMode exists. */
    static final class write {
        private write() {
        }

        /**
         * The result is typed Object, and a null argument must be filtered out before this call,
         * because switching on a null enum throws NullPointerException.
         */
        static Object toBlendMode(BlendModeCompat blendMode) {
            switch (blendMode) {
                case CLEAR:
                    return BlendMode.CLEAR;
                case SRC:
                    return BlendMode.SRC;
                case DST:
                    return BlendMode.DST;
                case SRC_OVER:
                    return BlendMode.SRC_OVER;
                case DST_OVER:
                    return BlendMode.DST_OVER;
                case SRC_IN:
                    return BlendMode.SRC_IN;
                case DST_IN:
                    return BlendMode.DST_IN;
                case SRC_OUT:
                    return BlendMode.SRC_OUT;
                case DST_OUT:
                    return BlendMode.DST_OUT;
                case SRC_ATOP:
                    return BlendMode.SRC_ATOP;
                case DST_ATOP:
                    return BlendMode.DST_ATOP;
                case XOR:
                    return BlendMode.XOR;
                // On this path PLUS and MODULATE keep their own names, unlike the PorterDuff
                // mapping, which turns them into ADD and MULTIPLY.
                case PLUS:
                    return BlendMode.PLUS;
                case MODULATE:
                    return BlendMode.MODULATE;
                case SCREEN:
                    return BlendMode.SCREEN;
                case OVERLAY:
                    return BlendMode.OVERLAY;
                case DARKEN:
                    return BlendMode.DARKEN;
                case LIGHTEN:
                    return BlendMode.LIGHTEN;
                case COLOR_DODGE:
                    return BlendMode.COLOR_DODGE;
                case COLOR_BURN:
                    return BlendMode.COLOR_BURN;
                case HARD_LIGHT:
                    return BlendMode.HARD_LIGHT;
                case SOFT_LIGHT:
                    return BlendMode.SOFT_LIGHT;
                case DIFFERENCE:
                    return BlendMode.DIFFERENCE;
                case EXCLUSION:
                    return BlendMode.EXCLUSION;
                // MULTIPLY maps only here, since the PorterDuff path returns null for it.
                case MULTIPLY:
                    return BlendMode.MULTIPLY;
                case HUE:
                    return BlendMode.HUE;
                case SATURATION:
                    return BlendMode.SATURATION;
                case COLOR:
                    return BlendMode.COLOR;
                case LUMINOSITY:
                    return BlendMode.LUMINOSITY;
                // Reached only by an enum constant not listed above.
                default:
                    return null;
            }
        }
    }
}
