package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import androidx.core.content.res.ColorStateListInflaterCompat;

/** The library's ColorStateListInflaterCompat, under the name that TypedArrayHelper calls. */
public final class ColorStateListInflater {

    private ColorStateListInflater() {
    }

    /**
     * Inflates the color state list resource resId, resolving its theme attributes against theme
     * (which may be null).
     */
    public static ColorStateList inflate(Resources resources, int resId, Resources.Theme theme) {
        return ColorStateListInflaterCompat.inflate(resources, resId, theme);
    }
}
