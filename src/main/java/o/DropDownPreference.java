/*
 * A stateless singleton with one static helper that attaches editor bounds to a CursorAnchorInfo
 * builder. The same Compose Rect, converted to an Android RectF, is used for both the editor and
 * the handwriting bounds.
 */
package o;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

import kotlin.jvm.JvmStatic;

final class DropDownPreference {
    public static final DropDownPreference read = new DropDownPreference();

    private DropDownPreference() {
    }

    @JvmStatic
    public static final CursorAnchorInfo.Builder buildEditorBoundsInfo(CursorAnchorInfo.Builder builder, Rect bounds) {
        return builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(RectHelper_androidKt.toAndroidRectF(bounds)).setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(bounds)).build());
    }
}
