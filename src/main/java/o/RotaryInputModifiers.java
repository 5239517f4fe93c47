package o;

public final class RotaryInputModifiers {
    /**
     * Appends the rotary element after the existing modifiers, so it follows them in the chain.
     */
    public static final ChainedModifier rotaryInput(ChainedModifier modifier, kotlin.jvm.functions.Function1<? super RotaryEvent, Boolean> function) {
        return modifier.then((ChainedModifier) new androidx.compose.ui.input.rotary.RotaryInputElement(function));
    }

}
