/*
 * Appends a hoverable modifier tied to the interaction source when enabled, or the empty
 * Modifier.Companion otherwise.
 */
package o;

import androidx.compose.foundation.HoverableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

public final class HoverableModifiers {
    public static final Modifier chooseHoverable(final Modifier modifier, final MutableInteractionSource mutableInteractionSource, final boolean enabled) {
        Modifier modifier2;
        if (enabled) {
            // The hoverable is built on a fresh Modifier.Companion and joined with then, so it
            // follows the caller's existing modifiers.
            modifier2 = HoverableKt.hoverable(Modifier.Companion, mutableInteractionSource, true);
        } else {
            modifier2 = Modifier.Companion;
        }
        return modifier.then(modifier2);
    }
}
