/*
 * Appends Compose's focus-target element to a modifier chain, which makes the modified node able
 * to take focus.
 */
package o;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;

public final class AuthDataHelper
{
    public static final Modifier focusTarget(final Modifier modifier) {
        return modifier.then((Modifier)FocusTargetNode.FocusTargetElement.INSTANCE);
    }
}
