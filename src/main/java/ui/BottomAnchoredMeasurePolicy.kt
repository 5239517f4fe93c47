/*
 * Lays out a container exactly as large as the maximum width and height the parent allows. Every
 * child is measured with those maxima and zero minimums. The children are then placed in list
 * order at x 0, below one another, using a running y offset made from their heights. The final
 * child ignores that offset and sits flush against the bottom edge.
 */
package ui

import kotlin.jvm.internal.Ref

internal object BottomAnchoredMeasurePolicy : ChildMeasurePolicy {
    // Stacks the children from the top down; the last child is pinned to the bottom edge.
    override fun measure(
        scope: LayoutScope,
        measurables: List<MeasurableChild>,
        constraints: Long
    ): LayoutResult {
        val childConstraints = PackedConstraints.create(
            0,
            PackedConstraints.maxWidth(constraints),
            0,
            PackedConstraints.maxHeight(constraints)
        )
        val placeables = measurables.map { it.measure(childConstraints) }
        // This is a mutable holder, so the placement lambda can carry the running y from one child
        // to the next.
        val offsetY = Ref.IntRef()
        return LayoutScope.layout(
            scope,
            PackedConstraints.maxWidth(constraints),
            PackedConstraints.maxHeight(constraints)
        ) { placement ->
            placeables.forEachIndexed { index, placeable ->
                if (index == placeables.size - 1) {
                    // For example, with a max height of 800, a last child that is 100 tall lands
                    // at y 700. That holds even when the earlier children already extend past 700,
                    // in which case they overlap.
                    PlaceableChild.Placement.place(
                        placement,
                        placeable,
                        0,
                        PackedConstraints.maxHeight(constraints) - placeable.height()
                    )
                } else {
                    PlaceableChild.Placement.place(placement, placeable, 0, offsetY.element)
                }
                offsetY.element = offsetY.element + placeable.height()
            }
        }
    }
}
