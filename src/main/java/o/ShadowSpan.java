/*
 * Character span that draws a colored shadow behind the text it covers.
 */
package o;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    private final float dx;
    private final float dy;
    private final float radius;
    private final int shadowColor;

    /**
     * The arguments are color, x offset, y offset and blur radius, in that order.
     */
    public ShadowSpan(int i, float f, float f2, float f3) {
        this.shadowColor = i;
        this.dx = f;
        this.dy = f2;
        this.radius = f3;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // setShadowLayer takes the radius first and the color last, so the fields are reordered
        // here.
        textPaint.setShadowLayer(this.radius, this.dx, this.dy, this.shadowColor);
    }
}
