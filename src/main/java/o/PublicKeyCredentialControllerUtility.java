/*
 * Static helper that forwards a Modifier and a callback to Compose's onFocusChanged. It returns a
 * modifier that reports each FocusState change to that callback.
 */
package o;

public final class PublicKeyCredentialControllerUtility {
    public static final androidx.compose.ui.Modifier IconCompatParcelizer(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<? super androidx.compose.ui.focus.FocusState, kotlin.Unit> onFocusChanged) {
        return androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }
}
