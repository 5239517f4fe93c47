/*
 * Sets a TextPaint's alpha from a fraction bounded to 0..1 and scaled by 255; a NaN value leaves
 * the paint unchanged.
 */
package o;

import android.text.TextPaint;

public final class AlphaUtils {
    public static final void setAlphaFraction(TextPaint paint, float value) {
        if (!Float.isNaN(value)) {
            paint.setAlpha(FloatRounding.round(RangeMath.clamp(value, 0.0f, 1.0f) * 255.0f));
        }
    }
}
