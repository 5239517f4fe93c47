/*
 * Shifts each requested font weight by a fixed adjustment before the font is resolved, and clamps
 * the result to 1..1000. Equality, hashing and the string form all depend only on that adjustment.
 */
package o;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;
import kotlin.ranges.RangesKt;

public final class AndroidFontResolveInterceptor implements PlatformResolveInterceptor {
    private final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public FontWeight interceptFontWeight(FontWeight fontWeight) {
        // Zero and Integer.MAX_VALUE both mean the weight is left as it is. For example, an
        // adjustment of 300 turns weight 800 into 1100, which is clamped to 1000, and an
        // adjustment of -500 turns 400 into -100, which is clamped to 1.
        if (fontWeightAdjustment != 0 && fontWeightAdjustment != Integer.MAX_VALUE) {
            return new FontWeight(RangesKt.coerceIn(fontWeight.getWeight() + fontWeightAdjustment, 1, 1000));
        }
        return fontWeight;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("AndroidFontResolveInterceptor(fontWeightAdjustment=").append(fontWeightAdjustment).append(')').toString();
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AndroidFontResolveInterceptor && this.fontWeightAdjustment == ((AndroidFontResolveInterceptor) other).fontWeightAdjustment;
    }
}
