/*
 * Attaches a pointer hover icon to a Compose modifier chain.
 */
package o;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerIcon;

public final class HoverIcons {
    public static Modifier hoverIcon(Modifier modifier, PointerIcon pointerIcon) {
        // This overload delegates with override set to false.
        return hoverIcon(modifier, pointerIcon, false);
    }

    public static final Modifier hoverIcon(Modifier modifier, PointerIcon pointerIcon, boolean override) {
        // then appends the hover element after the existing modifiers, so the element is always
        // built with false as its second argument.
        return modifier.then((Modifier) new androidx.compose.ui.input.pointer.PointerHoverIconModifierElement(pointerIcon, false));
    }
}
