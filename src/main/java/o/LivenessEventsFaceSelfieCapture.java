package o;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/**
 * Color helpers for the drawables: alpha blending, layering one color over another and resolving
 * a color attribute from the theme, done by Material's {@link MaterialColors}.
 */
final class LivenessEventsFaceSelfieCapture {
    private LivenessEventsFaceSelfieCapture() {
    }

    /**
     * Scales the color's own alpha by alpha (0..255); the red, green and blue parts are kept.
     */
    static int blendColor(int color, int alpha) {
        return MaterialColors.compositeARGBWithAlpha(color, alpha);
    }

    /**
     * Draws overlayColor over backgroundColor (source-over) and returns the resulting color.
     */
    static int layer(int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor);
    }

    /**
     * Returns the color that the theme of context sets for attr. Throws when the theme does not set
     * it; errorMessageComponent names the component that needs it.
     */
    static int resolveColorOrThrow(Context context, int attr, String errorMessageComponent) {
        return MaterialColors.getColor(context, attr, errorMessageComponent);
    }
}
