/*
 * Bridges Java callers to the Compose layout modifier: wrap returns a new Modifier chain instead
 * of changing the one passed in, and function3 runs at measure time with the scope, measurable and
 * constraints.
 */
package o;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class ComposeFunctionWrapper {
    public static final Modifier wrap(Modifier modifier, Function3<? super MeasureScope, ? super Measurable, ? super Constraints, ? extends MeasureResult> function3) {
        // Modifier.layout: the modifier followed by the layout element that measures with function3.
        return LayoutModifierKt.layout(modifier, function3);
    }
}
