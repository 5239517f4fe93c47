/*
 * Span that applies one fixed letter spacing both when text is measured and when it is drawn, so
 * layout and rendering match.
 */
package app;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    private final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        applyLetterSpacing(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        applyLetterSpacing(textPaint);
    }

    private final void applyLetterSpacing(TextPaint textPaint) {
        // Paint letter spacing is in ems, so the amount is divided by text size times horizontal
        // scale: 2 with size 20 and scale 1 sets 0.1.
        float scaleRatio = textPaint.getTextSize() * textPaint.getTextScaleX();
        // A zero product would divide by zero, so the paint is then left unchanged.
        if (scaleRatio != 0.0f) {
            textPaint.setLetterSpacing(this.letterSpacing / scaleRatio);
        }
    }
}
