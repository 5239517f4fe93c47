/*
 * Computes horizontal shifts for ellipsized lines of an Android Layout whose text runs past a
 * layout edge. Each compute method checks the ellipsis, paragraph direction and overflow, measures
 * the part kept before the ellipsis, places it by paragraph alignment and returns the difference;
 * any other line gets 0. The get wrappers supply the layout's own paint.
 */
package o;

import android.graphics.Paint;
import android.text.Layout;

public final class LayoutLineOffsets
{

    // Shift for an ellipsized left-to-right line whose text starts left of zero.
    public static final float computeLineLeftOffset(final Layout layout, final int line, final Paint paint) {
        float offset = 0.0f;
        final float lineLeft = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
            // The kept part spans from the line's left edge to the x of the first ellipsized
            // character, plus a width measured with the paint.
            final float visibleWidth = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line)) - lineLeft + paint.measureText("");
            final Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float shift;
            float alignedStart;
            if (paragraphAlignment != null) {
                switch (paragraphAlignment) {
                    // ALIGN_NORMAL, ALIGN_OPPOSITE and a null alignment all take this branch and
                    // push the kept part against the right edge, while centered text splits the
                    // free space in half.
                    default: {
                        shift = Math.abs(lineLeft);
                        alignedStart = layout.getWidth() - visibleWidth;
                        break;
                    }
                    case ALIGN_CENTER: {
                        shift = Math.abs(lineLeft);
                        alignedStart = (layout.getWidth() - visibleWidth) / 2.0f;
                        break;
                    }
                }
            }
            else {
                shift = Math.abs(lineLeft);
                alignedStart = layout.getWidth() - visibleWidth;
            }
            // Example: width 100, lineLeft -20 and visibleWidth 80 give 20 + 20 = 40 by default
            // and 10 + 20 = 30 when centered.
            offset = alignedStart + shift;
        }
        return offset;
    }

    // Shift for an ellipsized right-to-left line whose text ends beyond the layout width.
    public static final float computeLineRightOffset(final Layout layout, final int line, final Paint paint) {
        float offset;
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == -1 && layout.getWidth() < layout.getLineRight(line)) {
            final float primaryHorizontal = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line));
            // For right-to-left text, the kept part spans from the ellipsis x to the line's right
            // edge, plus the measured width.
            final float visibleWidth = layout.getLineRight(line) - primaryHorizontal + paint.measureText("");
            final Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float overflow;
            float alignedStart;
            if (paragraphAlignment != null) {
                switch (paragraphAlignment) {
                    default: {
                        overflow = layout.getWidth() - layout.getLineRight(line);
                        alignedStart = layout.getWidth() - visibleWidth;
                        break;
                    }
                    case ALIGN_CENTER: {
                        overflow = layout.getWidth() - layout.getLineRight(line);
                        alignedStart = (layout.getWidth() - visibleWidth) / 2.0f;
                        break;
                    }
                }
            }
            else {
                overflow = layout.getWidth() - layout.getLineRight(line);
                alignedStart = layout.getWidth() - visibleWidth;
            }
            // Example: width 100, lineRight 130 and visibleWidth 70 give an overflow of -30; the
            // default start of 30 gives -60, and the centered start of 15 gives -45.
            offset = overflow - alignedStart;
        }
        else {
            offset = 0.0f;
        }
        return offset;
    }

    public static float getLineLeftOffset(final Layout layout, final int line) {
        return computeLineLeftOffset(layout, line, layout.getPaint());
    }

    public static float getLineRightOffset(final Layout layout, final int line) {
        return computeLineRightOffset(layout, line, layout.getPaint());
    }
}
