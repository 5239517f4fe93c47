/*
 * Builds a tint ColorFilter from a tint color and a blend mode read from a TypedArrayWrapper, and
 * returns null when no mode is found.
 */
package app;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public class TintColorFilters {
    public static ColorFilter createColorFilter(int tintColor, TypedArrayWrapper a) {
        ColorFilter tintFilter;

        // From API 29 the mode is a BlendMode passed as Object and wrapped in a
        // BlendModeColorFilter; earlier versions use a PorterDuff.Mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Object blendMode = ColorFilterInternal.impl.getBlendMode(a);
            tintFilter = blendMode != null ? Api29Impl.createBlendModeFilter(tintColor, blendMode) : null;
        } else {
            PorterDuff.Mode mode = ColorFilterInternal.getPorterDuffMode(a);
            tintFilter = mode == null ? null : new PorterDuffColorFilter(tintColor, mode);
        }
        return tintFilter;
    }

    /**
     * Keeps the references to BlendMode and BlendModeColorFilter, both added in API 29, in a class
     * that is reached only behind the version check.
     */
    static class Api29Impl {
        static ColorFilter createBlendModeFilter(int color, Object mode) {
            return new BlendModeColorFilter(color, (BlendMode) mode);
        }
    }
}
