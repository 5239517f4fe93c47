package o;

import androidx.compose.ui.focus.FocusTargetNode;

public final class AuthDataHelper
{
    /**
     * Chains the shared focus-target element after modifier using then.
     */
    public static final UiModifier focusTarget(final UiModifier modifier) {
        return modifier.then((UiModifier)FocusTargetNode.FocusTargetElement.write);
    }
}
