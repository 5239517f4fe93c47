package o;

public final class ZIndexModifiers {
    public static final ModifierChain withZIndex(ModifierChain modifier, float f) {
        return modifier.ActivityViewModelLazyKt(new androidx.compose.ui.ZIndexElement(f));
    }
}
