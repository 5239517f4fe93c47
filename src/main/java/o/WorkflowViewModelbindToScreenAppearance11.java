/*
 * Presents dialogs or messages from resource ids or text. Some variants take two DialogHandle
 * callbacks. The static helpers call the full methods and fill in omitted callbacks as null,
 * selecting them with a bitmask where a set bit drops that argument.
 */
package o;

import common.DialogHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface WorkflowViewModelbindToScreenAppearance11 {
    // The first int is not used; the title is always R.string.oops.
    static void showOopsWithButtonsDefault(WorkflowViewModelbindToScreenAppearance11 workflowViewModelbindToScreenAppearance11, int i, int i2, Function1 function1) {
        workflowViewModelbindToScreenAppearance11.showResIdWithButtons(ro.fenbeto.pay.R.string.oops, i2, function1, null);
    }

    /**
     * The second callback is always passed as null.
     */
    static void showPositionedResIdDefault(WorkflowViewModelbindToScreenAppearance11 workflowViewModelbindToScreenAppearance11, int i, int i2, int i3, Function1 function1) {
        workflowViewModelbindToScreenAppearance11.showPositionedResId(i, i2, i3, function1, null);
    }

    static void showTextWithButtonsDefault(WorkflowViewModelbindToScreenAppearance11 workflowViewModelbindToScreenAppearance11, CharSequence charSequence, CharSequence charSequence2, Function1 function1, Function1 function12, int i) {
        // Bit 4 drops the first callback and bit 8 drops the second. For example, i = 12 passes
        // null for both, and i = 4 keeps only the second.
        workflowViewModelbindToScreenAppearance11.showTextWithButtons(charSequence, charSequence2, (i & 4) != 0 ? null : function1, (i & 8) != 0 ? null : function12);
    }

    static void showTitledTextDefault(WorkflowViewModelbindToScreenAppearance11 workflowViewModelbindToScreenAppearance11, CharSequence charSequence, CharSequence charSequence2, String str, Function1 function1, int i) {
        // Bit 8 drops the first callback, and the second callback is always null.
        workflowViewModelbindToScreenAppearance11.showTitledText(charSequence, charSequence2, str, (i & 8) != 0 ? null : function1, null);
    }

    static void showTitledTextWithSubtitleDefault(WorkflowViewModelbindToScreenAppearance11 workflowViewModelbindToScreenAppearance11, CharSequence charSequence, CharSequence charSequence2, String str, String str2, Function1 function1, int i) {
        // Bit 16 drops the first callback, and the second callback is always null.
        workflowViewModelbindToScreenAppearance11.showTitledTextWithSubtitle(charSequence, charSequence2, str, str2, (i & 16) != 0 ? null : function1, null);
    }

    void showResId(int i);

    void showResIdWithButtons(int i, int i2, Function1<? super DialogHandle, Unit> function1, Function1<? super DialogHandle, Unit> function12);

    void showPositionedResId(int i, int i2, int i3, Function1<? super DialogHandle, Unit> function1, Function1<? super DialogHandle, Unit> function12);

    void showText(String str);

    void showTextWithButtons(CharSequence charSequence, CharSequence charSequence2, Function1<? super DialogHandle, Unit> function1, Function1<? super DialogHandle, Unit> function12);

    void showTitledText(CharSequence charSequence, CharSequence charSequence2, String str, Function1<? super DialogHandle, Unit> function1, Function1<? super DialogHandle, Unit> function12);

    void showTitledTextWithSubtitle(CharSequence charSequence, CharSequence charSequence2, String str, String str2, Function1<? super DialogHandle, Unit> function1, Function1<? super DialogHandle, Unit> function12);
}
