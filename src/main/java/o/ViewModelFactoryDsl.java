/*
 * Text span that shifts the baseline by a fraction of the font ascent. It applies the same shift
 * when measuring and when drawing, so layout and rendering agree.
 */
package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class ViewModelFactoryDsl extends MetricAffectingSpan {
    private final float factor;

    public ViewModelFactoryDsl(float f) {
        this.factor = f;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // Ascent is negative, so a positive factor gives a negative shift: ascent -21 with factor
        // 0.5 gives ceil(-10.5) = -10. The shift adds to any set by other spans.
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.factor);
    }

    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.factor);
    }
}
