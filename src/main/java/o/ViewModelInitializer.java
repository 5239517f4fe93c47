/*
 * Text span that sets a fixed letter spacing on the paint for both measuring and drawing.
 */
package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ViewModelInitializer extends MetricAffectingSpan {
    private final float letterSpacing;

    public ViewModelInitializer(float f) {
        this.letterSpacing = f;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // This replaces any spacing set earlier instead of adding to it; TextPaint letter spacing
        // is measured in ems.
        textPaint.setLetterSpacing(this.letterSpacing);
    }

    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.setLetterSpacing(this.letterSpacing);
    }
}
