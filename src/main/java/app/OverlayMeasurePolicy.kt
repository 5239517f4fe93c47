/*
 * Measures every child with the same incoming constraints and sizes the layout to the widest and
 * tallest child, so the children overlap. The packed size is written into the holder's shared size
 * state before the layout is returned, so readers of that state get the size from the latest
 * measure pass. Intrinsic queries follow the same rule, taking the maximum over the children.
 */
package app

import o.SizePacking

internal class OverlayMeasurePolicy(private val sizeHolder: LayoutSizeHolder) :
    LayoutMeasurePolicy {

    override fun measure(
        cancelCallback: MeasureContext,
        calculatables: List<MeasurableChild>,
        screenWidth: Long
    ): LayoutResult {
        val modelConstraintWithConfig = calculatables.map { it.measure(screenWidth) }
        // With no children both maxima are 0, giving a 0 by 0 layout.
        val width = modelConstraintWithConfig.maxByOrNull { it.measuredWidth() }?.measuredWidth() ?: 0
        val height = modelConstraintWithConfig.maxByOrNull { it.measuredHeight() }?.measuredHeight() ?: 0
        sizeHolder.sizeState().
           update(PackedSize.wrap(SizePacking.pack(width, height)))
        return MeasureContext.layout(cancelCallback, width, height) { animatorAndProperty ->
            modelConstraintWithConfig.forEach {
                // Each child is placed at offset 0, 0, in list order.
                PlaceableChild.Placer.place(animatorAndProperty, it, 0, 0)
            }
        }
    }

    override fun minIntrinsicWidth(
        shortcuts: IntrinsicContext,
        calculatables: List<IntrinsicChild>,
        realH: Int
    ): Int {
        return calculatables.maxOfOrNull { it.minIntrinsicWidth(realH) } ?: 0
    }

    override fun minIntrinsicHeight(
        shortcuts: IntrinsicContext,
        calculatables: List<IntrinsicChild>,
        realH: Int
    ): Int {
        return calculatables.maxOfOrNull { it.minIntrinsicHeight(realH) } ?: 0
    }

    override fun maxIntrinsicWidth(
        shortcuts: IntrinsicContext,
        calculatables: List<IntrinsicChild>,
        realH: Int
    ): Int {
        return calculatables.maxOfOrNull { it.maxIntrinsicWidth(realH) } ?: 0
    }

    override fun maxIntrinsicHeight(
        shortcuts: IntrinsicContext,
        calculatables: List<IntrinsicChild>,
        realH: Int
    ): Int {
        return calculatables.maxOfOrNull { it.maxIntrinsicHeight(realH) } ?: 0
    }
}
