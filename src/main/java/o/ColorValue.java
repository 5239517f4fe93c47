package o;

import android.content.res.Resources;

import androidx.core.content.res.ComplexColorCompat;

/**
 * A color read from a typed array: either one color, or a color resource (a color state list or a
 * gradient) inflated by the library's ComplexColorCompat.
 */
public final class ColorValue {
    private final ComplexColorCompat complexColor;
    private final int color;

    private ColorValue(ComplexColorCompat complexColor, int color) {
        this.complexColor = complexColor;
        this.color = color;
    }

    public static ColorValue read(int color) {
        return new ColorValue(null, color);
    }

    /**
     * Inflates the color resource resId; returns null when it is neither a color state list nor a
     * gradient.
     */
    public static ColorValue fromResource(Resources resources, int resId, Resources.Theme theme) {
        ComplexColorCompat complexColor = ComplexColorCompat.inflate(resources, resId, theme);
        return complexColor == null ? null : new ColorValue(complexColor, complexColor.getColor());
    }
}
