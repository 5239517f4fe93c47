/*
 * Static helpers for tinting a CheckedTextView's check mark. The two public tint methods forward
 * to the nested helper. The helper calls the widget's own setCheckMarkTintList and
 * setCheckMarkTintMode directly, with no version check or fallback.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckedTextViewCompat {
    public static void setTintList(CheckedTextView checkedTextView, ColorStateList checkMarkTintList) {
        CheckMarkHelper.setTintList(checkedTextView, checkMarkTintList);
    }

    public static void setTintMode(CheckedTextView checkedTextView, PorterDuff.Mode mode) {
        CheckMarkHelper.setTintMode(checkedTextView, mode);
    }

    /**
     * Deprecated pass-through that returns whatever check-mark drawable the widget currently
     * holds, which can be null when none is set.
     */
    @Deprecated
    public static Drawable getCheckMarkDrawable(CheckedTextView checkedTextView) {
        return checkedTextView.getCheckMarkDrawable();
    }

    static class CheckMarkHelper {
        static void setTintList(CheckedTextView checkedTextView, ColorStateList tintList) {
            checkedTextView.setCheckMarkTintList(tintList);
        }

        static void setTintMode(CheckedTextView checkedTextView, PorterDuff.Mode tintMode) {
            checkedTextView.setCheckMarkTintMode(tintMode);
        }
    }
}
