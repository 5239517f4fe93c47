/*
 * Supplies ripple color and alpha for a Material theme through one stateless singleton. Each
 * method opens a replaceable Compose group and, when tracing is on, wraps its work in trace
 * events. Inside the group it reads the current local content color and the theme's light flag
 * from the composer, then hands both to RippleStyle.Defaults.
 */
package common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class MaterialRippleTheme implements RippleStyle {
    public static final MaterialRippleTheme INSTANCE = new MaterialRippleTheme();

    /**
     * The private constructor leaves INSTANCE as the only object.
     */
    private MaterialRippleTheme() {}

    // Ripple color based on the current content color and whether the theme is light.
    @Override
    public long defaultColor(Composer composer) {
        composer.startReplaceableGroup(550536719);
        // Trace start and end are guarded by the same check, so they stay paired inside the group.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(550536719, 0, -1, "androidx.compose.material.MaterialRippleTheme.defaultColor (MaterialTheme.kt:127)");
        }
        long color = RippleStyle.Defaults.color(((ColorValue) composer.consume((LocalValueKey) ContentColors.localContentColor())).packedValue(), ThemeValues.INSTANCE.colors(composer, 6).isLight());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group closes only after the value is computed, so the composer reads stay inside it.
        composer.endReplaceableGroup();
        return color;
    }

    // Ripple alpha based on the current content color and whether the theme is light.
    @Override
    public RippleAlphaValues rippleAlpha(Composer composer) {
        composer.startReplaceableGroup(-1419762518);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1419762518, 0, -1, "androidx.compose.material.MaterialRippleTheme.rippleAlpha (MaterialTheme.kt:133)");
        }
        RippleAlphaValues insets = RippleStyle.Defaults.alpha(((ColorValue) composer.consume((LocalValueKey) ContentColors.localContentColor())).packedValue(), ThemeValues.INSTANCE.colors(composer, 6).isLight());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return insets;
    }
}
