package app

import android.graphics.Paint
import android.text.Layout
import kotlin.math.abs

// The ellipsis character that the layout draws in place of the cut text.
private const val ELLIPSIS = "\u2026"

/** Whether the given line of the layout was cut and ends with an ellipsis. */
fun hasEllipsis(layout: Layout, line: Int): Boolean = layout.getEllipsisCount(line) > 0

/**
 * The space that a left-to-right ellipsized line lacks on its left side (a line whose left edge went below 0), so that
 * a margin span can move it back into view; 0 for any other line.
 */
fun computeLineLeftOffset(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    if (!hasEllipsis(layout, line) || layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT || lineLeft >= 0) {
        return 0f
    }
    val ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line)
    val length = (layout.getPrimaryHorizontal(ellipsisIndex) - lineLeft) + paint.measureText(ELLIPSIS)
    return abs(lineLeft) + (layout.width - length) / alignmentDivisor(layout, line)
}

/**
 * The space that a right-to-left ellipsized line lacks on its right side (a line whose right edge went past the
 * layout's width); 0 for any other line.
 */
fun computeLineRightOffset(layout: Layout, line: Int, paint: Paint): Float {
    val lineRight = layout.getLineRight(line)
    if (!hasEllipsis(layout, line) || layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT ||
        layout.width >= lineRight
    ) {
        return 0f
    }
    val ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line)
    val length = (lineRight - layout.getPrimaryHorizontal(ellipsisIndex)) + paint.measureText(ELLIPSIS)
    return (layout.width - lineRight) - (layout.width - length) / alignmentDivisor(layout, line)
}

// A centred line shares the free space between both sides.
private fun alignmentDivisor(layout: Layout, line: Int): Int =
    if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) 2 else 1
