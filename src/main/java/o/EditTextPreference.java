/*
 * Singleton helper that fills a CursorAnchorInfo.Builder with the bounds of text layout lines that
 * fall inside a visible rectangle, then returns the same builder for chaining.
 */
package o;

import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.JvmStatic;

final class EditTextPreference {

    public static final EditTextPreference INSTANCE = new EditTextPreference();

    private EditTextPreference() {
    }

    // Adds the bounds of every line between the top and bottom of the visible area.
    @JvmStatic
    public static final android.view.inputmethod.CursorAnchorInfo.Builder addVisibleLines(
            android.view.inputmethod.CursorAnchorInfo.Builder builder,
            TextLayoutResult layout,
            Rect visibleRange
    ) {
        // An empty rectangle adds nothing, and the builder comes back unchanged.
        if (!visibleRange.isEmpty()) {
            int startIndex = layout.getLineForVerticalPosition(visibleRange.getTop());
            int endIndex = layout.getLineForVerticalPosition(visibleRange.getBottom());

            // This guard is needed because the loop below stops only on equality and would run
            // past endIndex if it started after it.
            if (startIndex <= endIndex) {
                for (int i = startIndex; ; i++) {
                    builder.addVisibleLineBounds(
                            layout.getLineLeft(i),
                            layout.getLineTop(i),
                            layout.getLineRight(i),
                            layout.getLineBottom(i)
                    );
                    // Testing after adding makes endIndex inclusive, so when startIndex equals
                    // endIndex exactly one line is added.
                    if (i == endIndex) {
                        break;
                    }
                }
            }
        }
        return builder;
    }
}
