package o;

import androidx.compose.ui.layout.OnGloballyPositionedElement;
import kotlin.jvm.functions.Function1;

public final class initState {
    public static final UiModifier onGloballyPositioned(UiModifier modifier, Function1<? super getFragmentManager, kotlin.Unit> callback) {
        return modifier.then((UiModifier) new OnGloballyPositionedElement(callback));
    }
}
