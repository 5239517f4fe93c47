/*
 * Draws one text label per chart entry around a radial chart; each label's text is its formatted
 * entry index, placed just outside the scaled radius at that entry's slice angle. Guide lines draw
 * nothing. Pooled points are obtained per call and returned to the pool once the loop ends.
 */
package o;

import android.graphics.Canvas;

public final class RadialLabelRenderer
extends LabelRenderer {
    private RadialChart chart;

    public RadialLabelRenderer(RenderViewPort viewPort, LabelSettings settings, RadialChart chart) {
        super(viewPort, settings, null);
        this.chart = chart;
    }

    @Override
    public void renderGuideLines(Canvas canvas) {
    }

    @Override
    public void renderLabels(Canvas canvas) {
        // Both flags must be set; otherwise nothing is drawn and no pooled points are obtained.
        if (settings.isEnabled() && settings.isLabelsEnabled()) {
            float angle = settings.getLabelAngle();
            // This anchor is passed to drawLabel for every label, so all labels share the same
            // alignment.
            PooledPoint anchor = PooledPoint.obtain(0.5f, 0.25f);
            this.labelPaint.setTypeface(settings.getTypeface());
            this.labelPaint.setTextSize(settings.getTextSize());
            this.labelPaint.setColor(settings.getTextColor());
            // Slice angle, scale and center are read once before the loop, while the rotation is
            // read again for each entry.
            float sliceAngle = this.chart.getSliceAngle();
            float scale = this.chart.getScaleFactor();
            PooledPoint center = this.chart.getCenter();
            PooledPoint labelPoint = PooledPoint.obtain(0.0f, 0.0f);
            // Place one label per entry around the circle, starting at the chart's rotation.
            for (int i = 0; i < this.chart.getChartData().getSeries().getEntryCount(); ++i) {
                String string2 = settings.getFormatter().write((float)i, settings);
                float rotation = this.chart.getRotationAngle();
                // The distance is the scaled radius plus half the label width, and the angle wraps
                // at 360: rotation 350 with slice 30 puts entry 1 at 20 degrees.
                GeometryUtils.write(center, (float)(scale * this.chart.getRadius() + settings.labelWidth / 2.0f), (rotation + (float)i * sliceAngle) % 360.0f, labelPoint);
                // Shifting y up by half the label height keeps the text clear of the computed
                // point.
                this.drawLabel(canvas, string2, labelPoint.x, labelPoint.y - settings.labelHeight / 2.0f, anchor, angle);
            }
            // The center from the chart is recycled here along with the two points obtained above.
            PooledPoint.recycle(center);
            PooledPoint.recycle(labelPoint);
            PooledPoint.recycle(anchor);
        }
    }
}
