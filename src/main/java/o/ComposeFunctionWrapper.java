package o;

import androidx.compose.ui.layout.LayoutElement;

import kotlin.jvm.functions.Function3;

public final class ComposeFunctionWrapper {
    public static final ComposeModifier wrap(ComposeModifier modifier, Function3<? super LayoutMeasureScope, ? super LayoutMeasurable, ? super LayoutConstraints, ? extends LayoutMeasureResult> function3) {
        return modifier.then(new LayoutElement(function3));
    }
}
