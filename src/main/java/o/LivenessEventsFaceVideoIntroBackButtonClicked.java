/*
 * Blends a theme's elevation overlay color onto surface colors so that higher elevations render
 * lighter. The Context constructor reads the overlay flag, the overlay, accent and surface colors,
 * and the screen density from the theme. It falls back to false or 0 when an attribute is missing.
 * compositeSurfaceColor passes to compositeColor, which blends only when overlays are enabled and
 * the color matches the surface. blendOverlay takes its strength from overlayAlphaFor.
 */
package o;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class LivenessEventsFaceVideoIntroBackButtonClicked {
    // Alpha applied to the accent color when it is layered over the overlay.
    private static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005d);
    private final boolean enabled;
    private final int overlayColor;
    private final int accentColor;
    private final int surfaceColor;
    private final float density;

    public LivenessEventsFaceVideoIntroBackButtonClicked(Context context) {
        this(
                MaterialAttributes.resolveBoolean(
                        context, ro.fenbeto.pay.R.attr.elevationOverlayEnabled, false),
                MaterialColors.getColor(
                        context, ro.fenbeto.pay.R.attr.elevationOverlayColor, 0),
                MaterialColors.getColor(
                        context, ro.fenbeto.pay.R.attr.elevationOverlayAccentColor, 0),
                MaterialColors.getColor(context, ro.fenbeto.pay.R.attr.colorSurface, 0),
                context.getResources().getDisplayMetrics().density);
    }

    public LivenessEventsFaceVideoIntroBackButtonClicked(
            boolean enabled, int overlayColor, int accentColor, int surfaceColor, float density) {
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    /** Calculates the composite surface color at the given elevation. */
    public int compositeSurfaceColor(float elevation) {
        return compositeColor(surfaceColor, elevation);
    }

    /** Calculates a composite color at the given elevation. */
    public int compositeColor(int backgroundColor, float elevation) {
        // Any other background color, or a disabled overlay, comes back unchanged.
        if (enabled && isSurfaceColor(backgroundColor)) {
            return blendOverlay(backgroundColor, elevation);
        }
        return backgroundColor;
    }

    public int blendOverlay(int color, float elevation) {
        float alpha = overlayAlphaFor(elevation);
        int originalAlpha = Color.alpha(color);
        int compositeBase = ColorUtils.setAlphaComponent(color, 255);
        int withOverlay = MaterialColors.layer(compositeBase, overlayColor, alpha);

        // The accent tint is added only when some overlay was applied and an accent color is set.
        if (alpha > 0.0f && accentColor != Color.TRANSPARENT) {
            int accentOverlay = ColorUtils.setAlphaComponent(accentColor, ACCENT_ALPHA);
            withOverlay = MaterialColors.layer(withOverlay, accentOverlay);
        }

        return ColorUtils.setAlphaComponent(withOverlay, originalAlpha);
    }

    /**
     * Calculates the overlay alpha for the given elevation.
     *
     * @return a value between 0 and 1 inclusive
     */
    public float overlayAlphaFor(float elevation) {
        // Elevation is in pixels and is turned into dp first. With density 2 and elevation 8, dp
        // is 4, log1p(4) is about 1.609, and (1.609 * 4.5 + 2) / 100 gives about 0.092. A zero
        // density or an elevation of zero or less gives 0.
        if (density > 0 && elevation > 0) {
            float dp = elevation / density;
            float alpha = ((float) Math.log1p(dp) * 4.5f + 2f) / 100f;

            return Math.min(alpha, 1f);
        }
        return 0f;
    }

    private boolean isSurfaceColor(int color) {
        // Only the argument's alpha is forced to 255, so the stored surfaceColor must itself be
        // opaque for a match.
        return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
