@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * A modifier node that measures and places the content it wraps (a Compose [LayoutModifierNode]) written against
 * this package's layout types: Compose's measure and intrinsic calls are handed to [transform] and the intrinsic
 * functions below with the scope, the wrapped child and the packed constraints.
 */
interface MeasuringNode : LayoutModifierNode {

    fun transform(scope: MeasureContext, measurable: MeasurableChild, constraints: Long): LayoutResult

    fun minIntrinsicWidth(scope: IntrinsicContext, measurable: IntrinsicMeasurable, size: Int): Int

    fun maxIntrinsicWidth(scope: IntrinsicContext, measurable: IntrinsicMeasurable, size: Int): Int

    fun minIntrinsicHeight(scope: IntrinsicContext, measurable: IntrinsicMeasurable, size: Int): Int

    fun maxIntrinsicHeight(scope: IntrinsicContext, measurable: IntrinsicMeasurable, size: Int): Int

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        transform(MeasureContext(this), MeasurableChild(measurable), constraints.value)

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        minIntrinsicWidth(IntrinsicContext(this), measurable, height)

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        maxIntrinsicWidth(IntrinsicContext(this), measurable, height)

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        minIntrinsicHeight(IntrinsicContext(this), measurable, width)

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        maxIntrinsicHeight(IntrinsicContext(this), measurable, width)
}
