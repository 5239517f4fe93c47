package o;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Packs opaque red, green and blue components (0..255) into the long value of a Compose color.
 */
public final class RgbColors {
    private RgbColors() {
    }

    public static long packRgb(int red, int green, int blue) {
        return ColorKt.Color(red, green, blue, 255);
    }
}
