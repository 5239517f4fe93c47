/*
 * Attaches a rotary scroll handler to a Compose modifier; the handler returns true when it
 * consumes the event.
 */
package o;

public final class RotaryInputModifiers {
    public static final androidx.compose.ui.Modifier rotaryInput(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<? super androidx.compose.ui.input.rotary.RotaryScrollEvent, Boolean> function) {
        return androidx.compose.ui.input.rotary.RotaryInputModifierKt.onRotaryScrollEvent(modifier, function);
    }

}
