/*
 * Computes Compose text selection colors with contrast checks. rememberTextSelectionColors
 * resolves a content color, then passes it with the current content alpha through
 * PackedColor.getSeries to get a text color. It then caches a SelectionColors keyed on primary,
 * background and text color. selectHandleColor picks the primary's alpha from contrastAgainst
 * results and calls findAlpha only when neither fixed alpha settles it.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class MaterialSelectionColors {
    public static final SelectionColors rememberTextSelectionColors(ColorProvider colorProvider, Composer composer) {
        long selectHandleColor;
        // The groups opened here and below must close in reverse order before the return, or the
        // composer's slot table falls out of step.
        composer.startReplaceableGroup(-721696685);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-721696685, 0, -1, "androidx.compose.material.rememberTextSelectionColors (MaterialTextSelectionColors.kt:35)");
        }
        long primary = colorProvider.getPrimary();
        long background = colorProvider.getBackground();
        composer.startReplaceableGroup(35572910);
        long contentColor = ContrastResolver.resolve(colorProvider, background);
        // If the resolver returns Unspecified, the color consumed from the composition local is
        // used instead.
        if (contentColor == PackedColor.Companion.getUnspecified()) {
            contentColor = ((PackedColor) composer.consume((ColorLocal) LocalColorKeys.getKey())).getPackedValue();
        }
        composer.endReplaceableGroup();
        long textColor = ((Long) PackedColor.getSeries(new Object[]{Long.valueOf(contentColor), Float.valueOf(ContentAlphaLevels.Companion.current(composer, 6))}, -2048651590, 2048651592, (int) System.currentTimeMillis())).longValue();
        PackedColor boxedPrimary = PackedColor.box(primary);
        PackedColor boxedBackground = PackedColor.box(background);
        PackedColor boxedTextColor = PackedColor.box(textColor);
        composer.startReplaceableGroup(1618982084);
        // The single | runs every changed call, so all three keys are recorded on each pass. With
        // || the remaining calls would be skipped after the first change.
        boolean changed = composer.changed(boxedPrimary) | composer.changed(boxedBackground) | composer.changed(boxedTextColor);
        Object rememberedValue = composer.rememberedValue();
        // Recomputes on first composition, when the slot is still empty, or when any key changed.
        // Otherwise the cached SelectionColors is reused.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            selectHandleColor = selectHandleColor(primary, textColor, background);
            rememberedValue = new SelectionColors(colorProvider.getPrimary(), selectHandleColor, (byte) 0);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        SelectionColors selectionColors = (SelectionColors) rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return selectionColors;
    }

    /**
     * Keeps alpha 0.4 if the text still reaches contrast 4.5 over it. If even 0.2 falls short, 0.2
     * is the floor. Otherwise findAlpha searches between the two. Example: ratios of 3.9 at 0.4
     * and 5.2 at 0.2 lead to findAlpha.
     */
    public static final long selectHandleColor(long primary, long textColor, long background) {
        float contrastAgainst = contrastAgainst(primary, 0.4f, textColor, background);
        float contrastAgainst2 = contrastAgainst(primary, 0.2f, textColor, background);
        float alpha = 0.4f;
        if (!(contrastAgainst >= 4.5f)) {
            alpha = contrastAgainst2 < 4.5f ? 0.2f : findAlpha(primary, textColor, background);
        }
        return ((Long) PackedColor.getSeries(new Object[]{Long.valueOf(primary), Float.valueOf(alpha)}, -2048651590, 2048651592, (int) System.currentTimeMillis())).longValue();
    }

    // Bisects the alpha until the contrast lies just above 4.5.
    private static final float findAlpha(long primary, long textColor, long background) {
        // The caller has already found that 0.4 fails, so the first pass sets upper to 0.4 and
        // tries 0.3. The interval halves each pass, from width 0.2 to about 0.0016 after seven
        // passes.
        float lower = 0.2f;
        float upper = 0.4f;
        float alpha = 0.4f;
        for (int i = 0; i < 7; i++) {
            // Zero here means a ratio of exactly 4.5. Stopping within [0, 0.01] accepts ratios
            // from 4.5 to 4.545.
            float contrastAgainst = (contrastAgainst(primary, alpha, textColor, background) / 4.5f) - 1.0f;
            if (0.0f <= contrastAgainst && contrastAgainst <= 0.01f) {
                break;
            }
            // Too little contrast lowers the upper bound, and enough contrast raises the lower
            // one.
            if (contrastAgainst < 0.0f) {
                upper = alpha;
            } else {
                lower = alpha;
            }
            alpha = (upper + lower) / 2;
        }
        return alpha;
    }

    private static final float contrastAgainst(long primary, float alpha, long textColor, long background) {
        long blended = ColorMath.blend(((Long) PackedColor.getSeries(new Object[]{Long.valueOf(primary), Float.valueOf(alpha)}, -2048651590, 2048651592, (int) System.currentTimeMillis())).longValue(), background);
        return contrastRatio(ColorMath.blend(textColor, blended), blended);
    }

    /**
     * Divides the larger luminance by the smaller, each plus 0.05, so the result is at least 1
     * whatever the argument order. Luminances of 1 and 0 give 1.05 / 0.05 = 21.
     */
    public static final float contrastRatio(long foreground, long background) {
        float luminance = ColorMath.luminance(foreground) + 0.05f;
        float luminance2 = ColorMath.luminance(background) + 0.05f;
        return Math.max(luminance, luminance2) / Math.min(luminance, luminance2);
    }
}
