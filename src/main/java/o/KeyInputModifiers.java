package o;

import androidx.compose.ui.input.key.KeyInputElement;

import kotlin.jvm.functions.Function1;

public final class KeyInputModifiers {
    public static final UiModifier onKeyEvent(UiModifier $this$onKeyEvent,
                                              Function1<? super KeyEventData, Boolean> onKeyEvent) {
        return $this$onKeyEvent.combine((UiModifier) new KeyInputElement(onKeyEvent, null));
    }

    public static final UiModifier onPreKeyEvent(UiModifier $this$onPreKeyEvent,
                                                 Function1<? super KeyEventData, Boolean> onPreKeyEvent) {
        return $this$onPreKeyEvent.combine((UiModifier) new KeyInputElement(null, onPreKeyEvent));
    }
}
