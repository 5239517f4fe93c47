/*
 * Base for indicator drawers that share a spec model of type S. Subclasses report their preferred
 * size, prepare the canvas in drawTrack, then paint items, segments and a stop indicator with a
 * caller-supplied Paint. drawWithPadding validates the model before delegating, so drawTrack works
 * on a validated spec.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

abstract class PermissionEvents<S extends IndicatorSpec> {
    S model;

    public PermissionEvents(S model) {
        this.model = model;
    }

    abstract int getPreferredHeight();

    abstract int getPreferredWidth();

    abstract void drawTrack(Canvas canvas, Rect bounds, float progress, boolean animating, boolean isPositive);

    abstract void drawItem(Canvas canvas, Paint paint, Segment layer, int animationFrame);

    abstract void drawSegment(Canvas canvas, Paint paint, float start, float end, int animationFrame, int animationCycleDuration, int color);

    abstract void drawIndicator(Canvas canvas, Paint paint, int animationFrame, int cycleDuration);

    void drawWithPadding(Canvas canvas, Rect bounds, float alpha, boolean animating, boolean isPositive) {
        model.validate();
        drawTrack(canvas, bounds, alpha, animating, isPositive);
    }

    /**
     * One drawn range: start and end fractions, a value fed into colour blending, and a colour
     * that the linear drawer uses as an edge-offset factor.
     */
    protected static final class Segment {
        int value;
        float start;
        float end;
        int color;
    }
}
