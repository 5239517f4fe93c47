package o;

import androidx.compose.foundation.HoverableElement;

public final class HoverableModifiers {
    public static final r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA chooseHoverable(final r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA modifier, final withMutableSnapshot mutableInteractionSource, final boolean enabled) {
        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA modifier2;
        if (enabled) {
            modifier2 = (r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA) new HoverableElement(mutableInteractionSource);
        } else {
            modifier2 = (r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA) r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4;
        }
        return modifier.ActivityViewModelLazyKt(modifier2);
    }
}
