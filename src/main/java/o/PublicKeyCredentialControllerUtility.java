package o;

public final class PublicKeyCredentialControllerUtility {
    public static final UiModifier IconCompatParcelizer(UiModifier modifier, kotlin.jvm.functions.Function1<? super accessgetJSON_KEY_RAW_IDcp, kotlin.Unit> onFocusChanged) {
        return modifier.ActivityViewModelLazyKt((UiModifier) new androidx.compose.ui.focus.FocusChangedElement(onFocusChanged));
    }
}
