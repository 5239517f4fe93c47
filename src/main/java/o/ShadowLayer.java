/*
 * Fills a rectangle of the width and height given by ShadowProperties, in its shadow color, as one
 * drawing layer. draw takes the color from an optional color callback, scales its alpha by layer
 * opacity and by the parent alpha, and fills the transformed rectangle. mapBounds reports the
 * rectangle mapped by identityMatrix. addValueCallback adds or removes the color and color-filter
 * callbacks that draw reads each time it runs.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShadowLayer extends ContentLayer {
    private final RectF bounds = new RectF();
    private final ShadowProperties properties;
    private final Paint paint = new ShadowPaint();
    private final float[] corners = new float[8];
    private final Path shapePath = new Path();
    private ValueAnimation<Integer, Integer> colorAnimation;
    private ValueAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    ShadowLayer(final LayerContext layerContext, final ShadowProperties shadowProperties) {
        super(layerContext, shadowProperties);
        this.properties = shadowProperties;
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.properties.getShadowColor());
    }

    @Override
    public void draw(final Canvas canvas, final Matrix matrix, final int n, final ShadowApplier shadowApplier) {
        // The base alpha always comes from the configured color, not from the animated one, so a
        // fully transparent configured color skips drawing even when a color callback is set.
        final int alpha = Color.alpha(this.properties.getShadowColor());
        if (alpha == 0) {
            return;
        }
        final Integer value = (this.colorAnimation == null) ? null : this.colorAnimation.getValue();
        if (value != null) {
            this.paint.setColor((int)value);
        }
        else {
            this.paint.setColor(this.properties.getShadowColor());
        }
        // Opacity is a percentage; 100 when the layer has no opacity animation
        int intValue;
        if (this.transform.getOpacity() == null) {
            intValue = 100;
        }
        else {
            intValue = (int)this.transform.getOpacity().getValue();
        }
        // Combines the opacity percent, the color alpha and the parent alpha n; for example,
        // opacity 50, color alpha 255 and n 255 give 50 * 1 / 100 * 1 * 255 = 127.5, truncated to
        // 127. This call must follow setColor, because setColor also overwrites the paint's alpha.
        final int alpha2 = (int)(intValue * (alpha / 255.0f) / 100.0f * (n / 255.0f) * 255.0f);
        this.paint.setAlpha(alpha2);
        // The paint is reused across draws, so its shadow is cleared when no applier is passed.
        if (shadowApplier != null) {
            shadowApplier.applyTo(this.paint);
        }
        else {
            this.paint.clearShadowLayer();
        }
        // The color filter is applied only while a color-filter callback is registered.
        if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter(this.colorFilterAnimation.getValue());
        }
        // Skips building the path when rounding leaves the alpha at zero, such as a 0 percent
        // opacity.
        if (alpha2 > 0) {
            this.corners[0] = 0.0f;
            this.corners[1] = 0.0f;
            this.corners[2] = this.properties.getWidth();
            this.corners[3] = 0.0f;
            this.corners[4] = this.properties.getWidth();
            this.corners[5] = this.properties.getHeight();
            this.corners[6] = 0.0f;
            this.corners[7] = this.properties.getHeight();
            // Maps all four corners through the matrix, so the filled path follows rotation or
            // skew instead of staying an axis-aligned rectangle.
            matrix.mapPoints(this.corners);
            this.shapePath.reset();
            this.shapePath.moveTo(this.corners[0], this.corners[1]);
            this.shapePath.lineTo(this.corners[2], this.corners[3]);
            this.shapePath.lineTo(this.corners[4], this.corners[5]);
            this.shapePath.lineTo(this.corners[6], this.corners[7]);
            this.shapePath.lineTo(this.corners[0], this.corners[1]);
            this.shapePath.close();
            canvas.drawPath(this.shapePath, this.paint);
        }
    }

    @Override
    public void mapBounds(final RectF rectF, final Matrix matrix, final boolean b) {
        super.mapBounds(rectF, matrix, b);
        // Overwrites whatever super wrote into rectF with the width-by-height rectangle mapped by
        // identityMatrix, not by the matrix that was passed in.
        this.bounds.set(0.0f, 0.0f, this.properties.getWidth(), this.properties.getHeight());
        identityMatrix.mapRect(this.bounds);
        rectF.set(this.bounds);
    }

    @Override
    public <T> void addValueCallback(final T t, final ValueCallback<T> valueCallback) {
        super.addValueCallback(t, valueCallback);
        // Keys are compared by reference against the LayerProperties constants; any other key is
        // handled only by super.
        if (t == LayerProperties.COLOR_FILTER) {
            if (valueCallback == null) {
                this.colorFilterAnimation = null;
            }
            else {
                this.colorFilterAnimation = new CallbackAnimation<>((ValueCallback<ColorFilter>) valueCallback);
            }
        }
        else if (t == LayerProperties.COLOR) {
            if (valueCallback == null) {
                this.colorAnimation = null;
                // Restores the configured color at once when the color callback is removed.
                this.paint.setColor(this.properties.getShadowColor());
            }
            else {
                this.colorAnimation = new CallbackAnimation<>((ValueCallback<Integer>) valueCallback);
            }
        }
    }
}
