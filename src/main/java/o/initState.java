/*
 * Gives a static entry point for attaching a layout-position callback to a Compose Modifier.
 */
package o;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.jvm.functions.Function1;

public final class initState {
    public static final Modifier onGloballyPositioned(Modifier modifier, Function1<? super LayoutCoordinates, kotlin.Unit> callback) {
        // Passes both arguments straight to Compose and returns the modifier it builds.
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, callback);
    }
}
