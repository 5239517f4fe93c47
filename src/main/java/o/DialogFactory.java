/*
 * Builds AppDialog instances from an optional title, message and button texts, each given as a
 * resource id or a string, plus dismiss and button callbacks. The static helper stands in for
 * default arguments: callers pass a bitmask, and every flagged parameter is forwarded to
 * createDialog as null.
 */
package o;

import common.AppDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DialogFactory {
    // each bit set in mask replaces the matching argument with null
    static AppDialog createDialogWithDefaults(DialogFactory factory, Integer titleRes, String title, Integer messageRes, String message, Integer positiveRes, String positiveText, Integer negativeRes, String negativeText, Function0 onDismiss, Boolean cancelable, Function1 onPositiveClick, Function1 onNegativeClick, Function1 onNeutralClick, int mask) {
        // Bits follow parameter order from 1 (titleRes) to 0x1000 (onNeutralClick). For example,
        // mask 0x30 nulls positiveRes and positiveText, and bits above 0x1000 have no effect.
        return factory.createDialog((mask & 1) != 0 ? null : titleRes, (mask & 2) != 0 ? null : title,
                (mask & 4) != 0 ? null : messageRes, (mask & 8) != 0 ? null : message, (mask & 0x10) != 0 ? null : positiveRes,
                (mask & 0x20) != 0 ? null : positiveText, (mask & 0x40) != 0 ? null : negativeRes, (mask & 0x80) != 0 ? null : negativeText,
                (mask & 0x100) != 0 ? null : onDismiss, (mask & 0x200) != 0 ? null : cancelable, (mask & 0x400) != 0 ? null : onPositiveClick,
                (mask & 0x800) != 0 ? null : onNegativeClick, (mask & 0x1000) != 0 ? null : onNeutralClick);
    }

    /**
     * Each button callback receives an AppDialog, while onDismiss takes no argument.
     */
    @NotNull
    AppDialog createDialog(@Nullable Integer titleRes, @Nullable String title, @Nullable Integer messageRes, @Nullable String message, @Nullable Integer positiveRes, @Nullable String positiveText, @Nullable Integer negativeRes, @Nullable String negativeText, @Nullable Function0<Unit> onDismiss, @Nullable Boolean cancelable, @Nullable Function1<? super AppDialog, Unit> onPositiveClick, @Nullable Function1<? super AppDialog, Unit> onNegativeClick, @Nullable Function1<? super AppDialog, Unit> onNeutralClick);
}
