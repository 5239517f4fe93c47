/*
 * Implements Compose's RowScope as a single shared object: align and weight append layout elements
 * to the given modifier themselves, while the alignment-line forms forward to RowScopeInstance.
 */
package o;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public final class WeightElementFactory implements RowScope {
    public static final WeightElementFactory INSTANCE = new WeightElementFactory();

    private WeightElementFactory() {
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        // then chains the element after the existing modifier, so earlier modifiers keep their
        // order.
        return modifier.then((Modifier) new androidx.compose.foundation.layout.VerticalAlignElement(alignment));
    }

    @Override
    public Modifier weight(Modifier modifier, float f, boolean z) {
        // Written as !(f > 0) so that NaN is rejected too, along with zero and negatives.
        if (!(f > 0.0d)) {
            throw new IllegalArgumentException(("invalid weight " + f + "; must be greater than zero").toString());
        }
        // Only positive infinity exceeds Float.MAX_VALUE, so only it is clamped; for example
        // weight 2 with fill true yields LayoutWeightElement(2, true).
        float coercedWeight = kotlin.ranges.RangesKt.coerceAtMost(f, Float.MAX_VALUE);
        return modifier.then((Modifier) new LayoutWeightElement(coercedWeight, z));
    }

    // The alignment-line forms of the row scope, as the library's row scope gives them.
    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return RowScopeInstance.INSTANCE.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
