/*
 * Static Java-callable forms of the Compose key-input modifiers. onKeyEvent and onPreKeyEvent each
 * delegate directly to KeyInputModifierKt. The handler returns true to consume the key event.
 */
package o;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyEvent;
import androidx.compose.ui.input.key.KeyInputModifierKt;

import kotlin.jvm.functions.Function1;

public final class KeyInputModifiers {
    public static final Modifier onKeyEvent(Modifier $this$onKeyEvent,
                                              Function1<? super KeyEvent, Boolean> onKeyEvent) {
        return KeyInputModifierKt.onKeyEvent($this$onKeyEvent, onKeyEvent);
    }

    /**
     * Maps to onPreviewKeyEvent, whose handler sees the event before the focused element's
     * onKeyEvent handler.
     */
    public static final Modifier onPreKeyEvent(Modifier $this$onPreKeyEvent,
                                                 Function1<? super KeyEvent, Boolean> onPreKeyEvent) {
        return KeyInputModifierKt.onPreviewKeyEvent($this$onPreKeyEvent, onPreKeyEvent);
    }
}
