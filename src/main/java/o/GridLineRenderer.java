/*
 * Draws highlight crosshair lines for chart renderers. drawGridLines styles the inherited
 * highlightPaint from a GridLineStyle, then draws a vertical line at x spanning the content height
 * and a horizontal line at y spanning the content width. The line ends come from the viewport's
 * content rectangle.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public abstract class GridLineRenderer extends ChartRendererBase {
    /**
     * One Path reused across calls, so drawing allocates no new objects.
     */
    private Path gridPath = new Path();

    public GridLineRenderer(com.github.mikephil.charting.animation.ChartAnimator animator, ZoomMatrixState state) {
        super(animator, state);
    }

    protected void drawGridLines(Canvas canvas, float x, float y, GridLineStyle gridLine) {
        Paint gridPaint = this.highlightPaint;

        gridPaint.setColor(gridLine.getLineColor());
        gridPaint.setStrokeWidth(gridLine.getLineWidth());
        gridPaint.setPathEffect(gridLine.getLinePathEffect());

        if (gridLine.isVerticalLineEnabled()) {
            // Reset before each segment; without it, the horizontal pass would redraw the vertical
            // line as well.
            gridPath.reset();
            gridPath.moveTo(x, viewPortState.getContentTop());
            gridPath.lineTo(x, viewPortState.getContentBottom());
            canvas.drawPath(gridPath, gridPaint);
        }

        if (gridLine.isHorizontalLineEnabled()) {
            gridPath.reset();
            gridPath.moveTo(viewPortState.getContentLeft(), y);
            gridPath.lineTo(viewPortState.getContentRight(), y);
            canvas.drawPath(gridPath, gridPaint);
        }
    }
}
