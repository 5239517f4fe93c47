package o;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's Spacer (SpacerKt.Spacer) under the name the compiled screens use. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    /** The screens' gap between two parts (17 screens): o.Spacing's gap, whose height no file gives (a placeholder). */
    public static void gap(Composer composer, int changed) {
        Spacing.gap(composer, changed);
    }

    /** The gap under the other name that 14 screens call: o.Spacing's read, the same placeholder height. */
    public static void read(Composer composer, int changed) {
        Spacing.read(composer, changed);
    }

    /** o.Spacing's gaps of the same names (placeholder heights; no file gives them): verticalSpace (4 screens), large (3), top (1). */
    public static void verticalSpace(Composer composer, int changed) {
        Spacing.verticalSpace(composer, changed);
    }

    public static void large(Composer composer, int changed) {
        Spacing.large(composer, changed);
    }

    public static void top(Composer composer, int changed) {
        Spacing.top(composer, changed);
    }
}
