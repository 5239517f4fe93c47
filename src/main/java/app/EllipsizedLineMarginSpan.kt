/*
 * Gives text no leading indent, but on the last line of a layout that has an ellipsis it shifts
 * the canvas horizontally before that line is drawn. The shift is the sum of computeLineLeftOffset
 * and computeLineRightOffset for that line.
 */
package app

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class EllipsizedLineMarginSpan : LeadingMarginSpan {
    
    /**
     * Zero means the span never reserves indent space, so it only moves the canvas and does not
     * change line widths.
     */
    override fun getLeadingMargin(first: Boolean): Int = 0
    
    override fun drawLeadingMargin(
        c: Canvas?, 
        paint: Paint?, 
        x: Int, 
        dir: Int, 
        top: Int, 
        baseline: Int, 
        bottom: Int, 
        text: CharSequence?, 
        start: Int, 
        end: Int, 
        tailWidthChanged: Boolean, 
        layout: Layout?
    ) {
        if (layout != null && paint != null) {
            // The line holding the paragraph's start offset counts as the last line only if it
            // equals lineCount - 1.
            val lastLineNumber = layout.getLineForOffset(start)
            // Check if there's an ellipsis and if this is the last line
            if (lastLineNumber == layout.lineCount-1
                && hasEllipsis(layout, lastLineNumber)){
                val ellipsisWidth = computeLineLeftOffset(layout, lastLineNumber, paint) + computeLineRightOffset(layout, lastLineNumber, paint)
                // A zero sum skips the translate, so the canvas is left untouched.
                if (ellipsisWidth != 0f) {
                    c!!.translate(ellipsisWidth, 0f)
                }
            }
        }
    }
}
