/*
 * Holds shared text appearance settings whose defaults are enabled, offsets of 5 on both axes, a
 * null typeface, a size of 10 converted by Dimensions.toPixels, and black. Of these, public
 * methods can change only the color and the enabled flag, and disable cannot be undone through
 * this class.
 */
package app;

import android.graphics.Color;
import android.graphics.Typeface;

import o.Dimensions;

public abstract class TextStyleBase {
    protected boolean enabled = true;
    protected float xOffset = 5.0f;
    protected Typeface typeface = null;
    protected float yOffset = 5.0f;
    protected float textSize = Dimensions.toPixels(10.0f);
    protected int textColor = Color.BLACK;

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void disable() {
        this.enabled = false;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public float getYOffset() {
        return this.yOffset;
    }

    public float getXOffset() {
        return this.xOffset;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    public float getTextSize() {
        return this.textSize;
    }

    public int getTextColor() {
        return this.textColor;
    }
}
