/*
 * Lays out a value axis horizontally across the chart. Its labels sit above or below the content
 * area, while grid lines, a zero baseline and limit lines run vertically from the content top to
 * the bottom. computeAxis turns the content's left and right pixel edges back into values and
 * passes that range to setupAxisValues. getTransformedPositions converts each entry value into a
 * pixel x that label and grid drawing then read. The positions array, paths, point buffer and
 * paints are fields reused by every draw call and are overwritten or reset rather than
 * reallocated.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public final class AxisRenderer extends AxisRendererBase
{
    public AxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
        
        limitLinePaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Computes the visible axis range from the content area and sets up the axis values.
     */
    @Override
    public void computeAxis(float yMin, float yMax, boolean inverted) {
        
        // calculate the starting and entry point of the labels (depending on
        // zoom / contentrect bounds)
        if (viewPortHandler.contentHeight() > 10 && !viewPortHandler.isFullyZoomedOutX()) {
            
        	// Runs only when the content is taller than 10 px and zoomed in on x; otherwise the
        	// given min and max are used as-is. Both corners lie on the top edge, so only their x
        	// values, the visible value range, are used.
        	MPPointD p1 = transformer.getValuesForPixel(viewPortHandler.contentLeft(), viewPortHandler.contentTop());
        	MPPointD p2 = transformer.getValuesForPixel(viewPortHandler.contentRight(), viewPortHandler.contentTop());
            
            // With inverted set, the right edge's value becomes the minimum and the left edge's
            // the maximum; for example, if the left edge maps to 100 and the right to 0, yMin is 0
            // and yMax is 100.
            if (inverted) {
                yMin = (float) p2.x;
                yMax = (float) p1.x;
            }
            else {
            	yMin = (float) p1.x;
            	yMax = (float) p2.x;
            }
            
            // Both points are released only after their x values have been copied into yMin and
            // yMax, so nothing reads them afterwards.
            MPPointD.recycle(p1);
            MPPointD.recycle(p2);
        }
        
        // Receives either the caller's range or, when the branch above ran, the range currently
        // visible on screen.
        setupAxisValues(yMin, yMax);
    }

    @Override
    public void drawStartLabel(Canvas canvas) {
        if (yAxis.isEnabled() && yAxis.isDrawLabelsEnabled()) {
        	
            // Entry i's pixel x is at index 2*i.
            float[] positions = getTransformedPositions();
            
            labelPaint.setTypeface(yAxis.getTypeface());
            labelPaint.setTextSize(yAxis.getTextSize());
            labelPaint.setColor(yAxis.getTextColor());
            labelPaint.setTextAlign(Paint.Align.CENTER);

            // The gap is 2.5 dp converted to pixels, and the height of "Q" stands in for the label
            // line height when text goes below the content.
            final float baseOffset = Utils.convertDpToPixel(2.5f);
            final float textHeight = Utils.calcTextHeight(labelPaint, "Q");
            
            YAxis.AxisDependency dependency = yAxis.getAxisDependency();
            // the label position does not change the placement here
            yAxis.getLabelPosition();

            float yPos;
            // Text is drawn from its baseline, so labels above the content need only the gap,
            // while labels below must also drop by the text height; e.g. with contentBottom 500,
            // textHeight 20 and a 5 px gap, the baseline lands at 525.
            if (dependency == YAxis.AxisDependency.LEFT) {
                yPos = viewPortHandler.contentTop() - baseOffset;
            } else {
                yPos = viewPortHandler.contentBottom() + textHeight + baseOffset;
            }
            
            // drawLabels subtracts the axis y offset from yPos, so a positive offset raises the
            // labels.
            drawLabels(canvas, yPos, positions, yAxis.getYOffset());
        }
    }

    @Override
    public void drawEdgeLine(Canvas canvas) {

        if (yAxis.isEnabled() && yAxis.isDrawAxisLineEnabled()) {
            axisLinePaint.setColor(yAxis.getAxisLineColor());
            axisLinePaint.setStrokeWidth(yAxis.getAxisLineWidth());

            // The line sits on the same side as the labels: the top edge for LEFT dependency and
            // the bottom edge otherwise.
            if (yAxis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                canvas.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(),
                        viewPortHandler.contentRight(), viewPortHandler.contentTop(),
                        axisLinePaint);
            } else {
            	canvas.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentBottom(),
            			viewPortHandler.contentRight(), viewPortHandler.contentBottom(),
                        axisLinePaint);
            }
        }
    }

    /**
     * draws the labels at the given y-position, shifted up by the offset
     * 
     * @param pos
     * @param positions
     * @param offset
     */
    @Override
    protected void drawLabels(Canvas c, float pos, float[] positions, float offset) {

        this.labelPaint.setTypeface(yAxis.getTypeface());
        this.labelPaint.setTextSize(yAxis.getTextSize());
        this.labelPaint.setColor(yAxis.getTextColor());
        
        // Disabled first or last labels shrink the range; with 5 entries and both disabled only
        // indices 1 to 3 are drawn, and with no entries nothing is drawn.
        int from = yAxis.isDrawFirstLabelEnabled() ? 0 : 1;
        int to = yAxis.isDrawLastLabelEnabled() ? yAxis.entryCount : (yAxis.entryCount - 1);
        
        for (int i = from; i < to; i++) {
            c.drawText(yAxis.getFormattedLabel(i), positions[i * 2], pos - offset, labelPaint);
        }
    }

    @Override
    protected float[] getTransformedPositions() {

        // The array is reallocated only when the entry count changes; otherwise it is reused, so
        // each call overwrites the previous result.
        if (positions.length != yAxis.entryCount * 2) {
            positions = new float[yAxis.entryCount * 2];
        }

        final float[] positions = this.positions;

        for (int i = 0; i < positions.length; i += 2) {
            // only fill x values
            positions[i] = yAxis.entries[i / 2];
        }

        transformer.pointValuesToPixel(positions);
        return positions;
    }

    @Override
    public RectF computeBounds() {
    	// A negative horizontal inset widens the content rectangle by the label padding on both
    	// the left and the right and leaves its height unchanged.
    	bounds.set(viewPortHandler.getContentRect());
    	bounds.inset(-labelMetrics.getPadding(), 0.f);
    	return bounds;
    }

    @Override
    protected Path addVerticalPath(Path path, int index, float[] positions) {
    	// index addresses the flat array directly, so it must point at an x slot.
    	path.moveTo(positions[index], viewPortHandler.contentTop());
    	path.lineTo(positions[index], viewPortHandler.contentBottom());
        return path;
    }

    @Override
    protected void drawBaseline(Canvas c) {
        
    	int save = c.save();
    	
    	tempRect.set(viewPortHandler.getContentRect());
    	// The clip is widened by the stroke width on each side so that a baseline on the content
    	// edge keeps its full width.
    	tempRect.inset(-yAxis.getLimitLineWidth(), 0.f);
        c.clipRect(tempRect);
        
        // The pixel x of value 0 locates the baseline, which is drawn one pixel to its left.
        MPPointD off = transformer.getPixelForValues(0.f, 0.f);
        
        baselinePaint.setColor(yAxis.getLimitLineColor());
        baselinePaint.setStrokeWidth(yAxis.getLimitLineWidth());
        
        Path baselinePath = this.baselinePath;
        
        baselinePath.reset();
        baselinePath.moveTo((float)off.x - 1.f, viewPortHandler.contentTop());
        baselinePath.lineTo((float)off.x - 1.f, viewPortHandler.contentBottom());
        
        c.drawPath(baselinePath, baselinePaint);
        
        c.restoreToCount(save);
    }

    protected Path baselinePath = new Path();
    
    /**
     * Draws the LimitLines associated with this axis to the screen.
     * 
     * @param c
     */
    @Override
    public void drawEntities(Canvas c) {

    	List<LimitLine> limitLines = yAxis.getEntities();
        // A null or empty list draws nothing and leaves the canvas untouched.
        if (limitLines == null || limitLines.isEmpty())
        	return;
        	
        // The buffer holds one line as x1, y1, x2, y2, and both x slots get the limit value.
        float[] position = entityPoints;

    	position[0] = 0.f;
    	position[1] = 0.f;
    	
    	position[2] = 0.f;
    	position[3] = 0.f;
    	
        // The path is reset here and after each line, so every drawPath contains only the current
        // line.
        Path limitLinePath = entityPath;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {

        	LimitLine l = limitLines.get(i);

            if(!l.isEnabled())
                continue;

            // Each line gets its own clip, widened by its own width, which is restored at the end
            // of the iteration.
            int clipRestoreCount = c.save();
            clipRect.set(viewPortHandler.getContentRect());
        	clipRect.inset(-l.getLineWidth(), 0.f);
            c.clipRect(clipRect);

            
            position[0] = l.getLimit();
            
            position[2] = l.getLimit();
            
            transformer.pointValuesToPixel(position);

            
        	// Overwriting the transformed y values makes the line span exactly the content height,
        	// whatever the limit value is.
        	position[1] = viewPortHandler.contentTop();
        	position[3] = viewPortHandler.contentBottom();
            
            limitLinePath.moveTo(position[0], position[1]);
            limitLinePath.lineTo(position[2], position[3]);

            // The paint is shared with the label text, so style, color, dash and width are set
            // again for every line.
            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(l.getLineColor());
            limitLinePaint.setPathEffect(l.getDashPathEffect());
            limitLinePaint.setStrokeWidth(l.getLineWidth());

            c.drawPath(limitLinePath, limitLinePaint);
            limitLinePath.reset();

            String label = l.getLabel();
            
            // if drawing the limit-value label is enabled
            if (label != null && !label.equals("")) {

                limitLinePaint.setStyle(l.getTextStyle());
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(l.getTextColor());
                limitLinePaint.setTypeface(l.getTypeface());
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(l.getTextSize());

                // Labels stand off the line by its width plus its x offset, and by 2 dp plus its y
                // offset from the content top or bottom; e.g. a 2 px line with xOffset 4 puts the
                // text 6 px from the line.
                final float xOffset = l.getLineWidth() + l.getXOffset();
                final float yOffset = Utils.convertDpToPixel(2.f) + l.getYOffset();
                
                final LimitLine.LimitLabelPosition position2 = l.getLabelPosition();
                
                // RIGHT variants left-align the text to the right of the line and LEFT variants
                // right-align it to the left. Top variants move the baseline down by the text
                // height, and any position other than the three named falls to the left-bottom
                // case.
                if (position2 == LimitLine.LimitLabelPosition.RIGHT_TOP) {
                    final float labelLength = Utils.calcTextHeight(limitLinePaint, label);
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, position[0] + xOffset, viewPortHandler.contentTop() + yOffset + labelLength, limitLinePaint);
                }
                else if (position2 == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, position[0] + xOffset, viewPortHandler.contentBottom() - yOffset, limitLinePaint);
                }
                else if (position2 == LimitLine.LimitLabelPosition.LEFT_TOP) {
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    final float labelLength = Utils.calcTextHeight(limitLinePaint, label);
                    c.drawText(label, position[0] - xOffset, viewPortHandler.contentTop() + yOffset + labelLength, limitLinePaint);
                }
                else {
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, position[0] - xOffset, viewPortHandler.contentBottom() - yOffset, limitLinePaint);
                }
            }

            c.restoreToCount(clipRestoreCount);
        }
    }

    protected float[] entityPoints = new float[4];
    protected Path entityPath = new Path();
}
