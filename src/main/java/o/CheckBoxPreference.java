/*
 * Fills an Android CursorAnchorInfo.Builder with the cursor, selection and glyph geometry of a
 * text field for the input method. buildCursorAnchorInfo is the public entry point. It resets the
 * builder and sets the matrix and selection. It then adds an insertion marker, composing-text
 * character bounds, and on newer API levels editor bounds and visible lines, each behind its own
 * boolean. The private helpers map text offsets to layout offsets through OffsetMapper, read
 * geometry from TextLayout, and flag each box against the visible rectangle with isWithinBounds.
 */
package o;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

public final class CheckBoxPreference {
    /**
     * Adds one box per character in the original-text range [i, i2), reading every box from the
     * layout in a single getCharacterBounds call. The float array holds four values (left, top,
     * right, bottom) per layout position between the mapped ends. The mapped end must not be below
     * the mapped start, or the array size is negative and the allocation throws.
     */
    private static final CursorAnchorInfo.Builder addCharacterBounds(CursorAnchorInfo.Builder builder, int i, int i2, OffsetMapper offsetMapper, TextLayout textLayout, RectBounds rectBounds) {
        int map = offsetMapper.map(i);
        int map2 = offsetMapper.map(i2);
        float[] fArr = new float[(map2 - map) << 2];
        textLayout.getLayout().getCharacterBounds(RangeFactory.rangeOf(map, map2), fArr);
        for (int i3 = i; i3 < i2; i3++) {
            int map3 = offsetMapper.map(i3);
            // Each character's four floats start four slots per layout position past the mapped
            // start; with an identity mapping, i = 2 and i3 = 3 read floats 4 to 7.
            int offset = (map3 - map) << 2;
            float f = fArr[offset];
            float f2 = fArr[offset + 1];
            float f3 = fArr[offset + 2];
            float f4 = fArr[offset + 3];
            RectBounds rectBounds2 = new RectBounds(f, f2, f3, f4);
            // Flag bits: 1 = visible region, 2 = invisible region, 4 = right-to-left
            int flags = ((Boolean) RectBounds.checkVisible(new Object[]{rectBounds, rectBounds2}, 1045733598, -1045733596, System.identityHashCode(rectBounds))).booleanValue() ? 1 : 0;
            // The invisible bit is added when either the top-left or the bottom-right corner falls
            // outside the visible rectangle, so a box cut by an edge can carry both bits.
            if (!isWithinBounds(rectBounds, rectBounds2.left(), rectBounds2.top()) || !isWithinBounds(rectBounds, rectBounds2.right(), rectBounds2.bottom())) {
                flags |= 2;
            }
            if (textLayout.getParagraphDirection(map3) == TextDirection.Rtl) {
                flags |= 4;
            }
            // The builder receives the original offset i3, while the geometry was read at the
            // mapped layout offset.
            builder.addCharacterBounds(i3, rectBounds2.left(), rectBounds2.top(), rectBounds2.right(), rectBounds2.bottom(), flags);
        }
        return builder;
    }

    /**
     * Sets the insertion marker for original offset i; a negative offset returns the builder with
     * no marker added.
     */
    private static final CursorAnchorInfo.Builder addInsertionMarker(CursorAnchorInfo.Builder builder, int i, OffsetMapper offsetMapper, TextLayout textLayout, RectBounds rectBounds) {
        // Flag bits: 1 = visible region, 2 = invisible region, 4 = right-to-left
        int flags = 1;
        if (i >= 0) {
            int map = offsetMapper.map(i);
            RectBounds charBounds = textLayout.getCharBounds(map);
            // The marker's x is the character's left edge clamped between 0 and
            // LineMetrics.getMaxWidth for the line count, and both visibility tests use this
            // clamped x.
            float clamp = FloatMath.clamp(charBounds.left(), 0.0f, LineMetrics.getMaxWidth(textLayout.getLineCount()));
            boolean isWithinBounds = isWithinBounds(rectBounds, clamp, charBounds.top());
            boolean isWithinBounds2 = isWithinBounds(rectBounds, clamp, charBounds.bottom());
            boolean z = textLayout.getParagraphDirection(map) == TextDirection.Rtl;
            // Testing the top and bottom ends gives three outcomes: both inside keeps flags at 1,
            // one outside gives 3, and both outside gives 2.
            if (!isWithinBounds && !isWithinBounds2) {
                flags = 0;
            }
            if (!isWithinBounds || !isWithinBounds2) {
                flags |= 2;
            }
            if (z) {
                flags |= 4;
            }
            // The character's bottom is passed both as the baseline and as the line-bottom
            // argument of setInsertionMarkerLocation.
            builder.setInsertionMarkerLocation(clamp, charBounds.top(), charBounds.bottom(), charBounds.bottom(), flags);
        }
        return builder;
    }

    /**
     * Point-in-rectangle test with all four edges inclusive, so a point exactly on an edge, such
     * as x = 100 against a right edge of 100, counts as inside.
     */
    private static final boolean isWithinBounds(RectBounds rectBounds, float f, float f2) {
        float left = rectBounds.left();
        float right = rectBounds.right();
        if (f <= right && left <= f) {
            float top = rectBounds.top();
            float bottom = rectBounds.bottom();
            if (f2 <= bottom && top <= f2) {
                return true;
            }
        }
        return false;
    }

    /**
     * z enables the insertion marker, z2 the composing text and its boxes, z3 the editor bounds
     * and z4 the visible lines; rectBounds is the visible area used for flags, and rectBounds2
     * goes only to the editor-bounds step.
     */
    public static final CursorAnchorInfo buildCursorAnchorInfo(CursorAnchorInfo.Builder builder, TextSource textSource, OffsetMapper offsetMapper, TextLayout textLayout, Matrix matrix, RectBounds rectBounds, RectBounds rectBounds2, boolean z, boolean z2, boolean z3, boolean z4) {
        // Resetting first keeps values from an earlier build on a reused builder out of this one.
        builder.reset();
        builder.setMatrix(matrix);
        int start = TextRange.toStart(textSource.getCursorOffset());
        builder.setSelectionRange(start, TextRange.toEnd(textSource.getCursorOffset()));
        if (z) {
            // The marker goes at the start of the cursor range; addInsertionMarker skips it when
            // that start is negative.
            addInsertionMarker(builder, start, offsetMapper, textLayout, rectBounds);
        }
        if (z2) {
            TextRange selection = textSource.getSelection();
            // A missing selection yields -1 for both ends, which the check below rejects.
            int start2 = selection != null ? TextRange.toStart(selection.getOffset()) : -1;
            TextRange selection2 = textSource.getSelection();
            int end = selection2 != null ? TextRange.toEnd(selection2.getOffset()) : -1;
            // Only a non-empty range with a non-negative start is reported; for example, start 3
            // and end 3 are skipped.
            if (start2 >= 0 && start2 < end) {
                builder.setComposingText(start2, textSource.getText().subSequence(start2, end));
                addCharacterBounds(builder, start2, end, offsetMapper, textLayout, rectBounds);
            }
        }
        // Each extra step needs both its API level and its flag.
        if (Build.VERSION.SDK_INT >= 33 && z3) {
            DropDownPreference.buildEditorBoundsInfo(builder, rectBounds2);
        }
        if (Build.VERSION.SDK_INT >= 34 && z4) {
            EditTextPreference.addVisibleLines(builder, textLayout, rectBounds);
        }
        return builder.build();
    }
}
