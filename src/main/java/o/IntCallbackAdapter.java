/*
 * Forwards all four intrinsic size queries unchanged to the wrapped measurable, with the same
 * width or height argument, and ignores the scope. The methods are final, so a subclass cannot
 * change intrinsic measurement. It only supplies its own measure step, and its intrinsic sizes
 * always match those of the content it wraps.
 */
package o;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;

public abstract class IntCallbackAdapter implements LayoutModifierNode {
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int n) {
        return measurable.maxIntrinsicWidth(n);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int n) {
        return measurable.minIntrinsicHeight(n);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int n) {
        return measurable.minIntrinsicWidth(n);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int n) {
        return measurable.maxIntrinsicHeight(n);
    }
}
