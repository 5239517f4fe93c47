package o;

import android.content.Context;
import android.util.TypedValue;

/**
 * Color helpers for the drawables: alpha blending, layering one color over another and resolving
 * a color attribute from the theme.
 */
final class LivenessEventsFaceSelfieCapture {
    private LivenessEventsFaceSelfieCapture() {
    }

    /**
     * Scales the color's own alpha by alpha (0..255); the red, green and blue parts are kept.
     */
    static int blendColor(int color, int alpha) {
        int newAlpha = ((color >>> 24) * alpha) / 255;
        return (color & 0x00FFFFFF) | (newAlpha << 24);
    }

    /**
     * Draws overlayColor over backgroundColor (source-over) and returns the resulting color.
     */
    static int layer(int backgroundColor, int overlayColor) {
        return androidx.core.graphics.ColorUtils.compositeColors(overlayColor, backgroundColor);
    }

    /**
     * Returns the color that the theme of context sets for attr. Throws when the theme does not set
     * it; errorMessageComponent names the component that needs it.
     */
    static int resolveColorOrThrow(Context context, int attr, String errorMessageComponent) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme. "
                            + "You can either set the attribute in your theme or update your theme to "
                            + "inherit from Theme.MaterialComponents (or a descendant).",
                    errorMessageComponent, context.getResources().getResourceName(attr)));
        }
        if (typedValue.resourceId != 0) {
            return androidx.core.content.ContextCompat.getColor(context, typedValue.resourceId);
        }
        return typedValue.data;
    }
}
