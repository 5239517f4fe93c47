/*
 * Measures a single child with constraints that a subclass chooses, then places the child at the
 * origin and reports the child's measured size as its own. The subclass supplies computeOffset,
 * which turns the incoming constraints into the Long passed to the child's measure, and
 * shouldRoundOffset, which decides whether that value first goes through SizeConstraints.constrain
 * together with the incoming constraints. Intrinsic size queries skip this step and go straight to
 * the child.
 */
package app

internal abstract class ConstrainedContentNode() : UiModifier.Node(), LayoutNodeModifier {

    abstract fun computeOffset(sourceCoordinates: MeasurableChild, containerOffset: Long): Long

    final override fun measure(measure: MeasuringScope, measurable: MeasurableChild, constraints: Long): LayoutResult {
        val offset: Long = computeOffset(measurable, constraints)
        // When shouldRoundOffset is false, the value from computeOffset reaches the child
        // unchanged.
        val offset2: Long = if (shouldRoundOffset()) SizeConstraints.constrain(constraints, offset) else offset
        val placeable: SizedPlaceable = measurable.measure(offset2)
        // The layout takes exactly the child's measured width and height, and the child sits at
        // the origin, so the node adds no offset or extra space of its own.
        return MeasuringScope.layout(measure, placeable.measuredWidth(), placeable.measuredHeight(), { scope: SizedPlaceable.Placement ->
            SizedPlaceable.Placement.placeRelative(scope, placeable, PixelOffset.Defaults.origin())
        })
    }

    abstract fun shouldRoundOffset(): Boolean

    /**
     * All four intrinsic queries ignore the scope and pass the value to the child unchanged, so
     * computeOffset never affects the intrinsic sizes.
     */
    public override fun minIntrinsicHeight(callback: IntrinsicScope, callback2: IntrinsicChild, value: Int): Int {
        return callback2.minIntrinsicHeight(value)
    }

    public override fun minIntrinsicWidth(callback: IntrinsicScope, callback2: IntrinsicChild, value: Int): Int {
        return callback2.minIntrinsicWidth(value)
    }

    public override fun maxIntrinsicWidth(callback: IntrinsicScope, callback2: IntrinsicChild, value: Int): Int {
        return callback2.maxIntrinsicWidth(value)
    }

    public override fun maxIntrinsicHeight(callback: IntrinsicScope, callback2: IntrinsicChild, value: Int): Int {
        return callback2.maxIntrinsicHeight(value)
    }
}
