/*
 * Measures its single child with constraints whose zero minimum width or height is raised to this
 * node's minimum, converted to pixels through the scope and passed through IntBounds.atMost
 * against the incoming maximum and IntBounds.atLeast against 0. The child is then placed at the
 * origin, and the layout takes the child's measured size. The four intrinsic queries pass the
 * child's answer through IntBounds.atLeast with the same pixel minimum, or 0 when unspecified. The
 * two update methods only store new values, which the next measure or intrinsic query reads.
 */
package app

import androidx.compose.ui.Modifier as UiModifier
import o.RangeHelpers as IntBounds

// Layout node that applies a minimum width and height when the incoming minimum constraint is zero;
// an unspecified minimum leaves the constraint unchanged.
class MinSizeNode private constructor(
    private var minWidth: Float,
    private var minHeight: Float
) : UiModifier.Node(), MeasuringNode {

    /**
     * Each axis is decided on its own, and the maximum constraints are passed through unchanged.
     */
    override fun transform(
        scope: MeasureContext,
        measurable: MeasurableChild,
        constraints: Long
    ): LayoutResult {
        val child = measurable.measure(
            ConstraintPacker.pack(
                if (!DpValue.same(minWidth, DpValue.Companion.unspecified()) && ConstraintValues.minWidth(constraints) == 0) {
                    // The maximum is applied before the 0 bound, so a pixel minimum above the
                    // incoming maximum does not pass that maximum to the child.
                    IntBounds.atLeast(
                        IntBounds.atMost(scope.toPx(minWidth), ConstraintValues.maxWidth(constraints)),
                        0
                    )
                } else {
                    ConstraintValues.minWidth(constraints)
                },
                ConstraintValues.maxWidth(constraints),
                if (!DpValue.same(minHeight, DpValue.Companion.unspecified()) && ConstraintValues.minHeight(constraints) == 0) {
                    IntBounds.atLeast(
                        IntBounds.atMost(scope.toPx(minHeight), ConstraintValues.maxHeight(constraints)),
                        0
                    )
                } else {
                    ConstraintValues.minHeight(constraints)
                },
                ConstraintValues.maxHeight(constraints)
            )
        )
        // The layout reports the child's measured size, so the result follows whatever size the
        // child chose within the adjusted constraints.
        return MeasureContext.layout(
            scope,
            child.measuredWidth(),
            child.measuredHeight()
        ) {
            MeasuredChild.PlacementScope.place(it, child, 0, 0)
        }
    }

    override fun minIntrinsicWidth(
        scope: IntrinsicContext,
        measurable: IntrinsicMeasurable,
        size: Int
    ): Int {
        // An unspecified minimum gives 0 as the bound, so the child's intrinsic width is used as
        // it stands.
        return IntBounds.atLeast(measurable.minIntrinsicWidth(size), if (!DpValue.same(minWidth, DpValue.Companion.unspecified())) {
            scope.toPx(minWidth)
        } else {
            0
        }
        )
    }

    override fun maxIntrinsicWidth(
        scope: IntrinsicContext,
        measurable: IntrinsicMeasurable,
        size: Int
    ): Int {
        // This matches minIntrinsicWidth, so the maximum intrinsic width is also reported as at
        // least the minimum width.
        return IntBounds.atLeast(measurable.maxIntrinsicWidth(size), if (!DpValue.same(minWidth, DpValue.Companion.unspecified())) {
            scope.toPx(minWidth)
        } else {
            0
        }
        )
    }

    override fun minIntrinsicHeight(
        scope: IntrinsicContext,
        measurable: IntrinsicMeasurable,
        size: Int
    ): Int {
        // The same rule applies to height, using minHeight.
        return IntBounds.atLeast(measurable.minIntrinsicHeight(size), if (!DpValue.same(minHeight, DpValue.Companion.unspecified())) {
            scope.toPx(minHeight)
        } else {
            0
        }
        )
    }

    override fun maxIntrinsicHeight(
        scope: IntrinsicContext,
        measurable: IntrinsicMeasurable,
        size: Int
    ): Int {
        return IntBounds.atLeast(measurable.maxIntrinsicHeight(size), if (!DpValue.same(minHeight, DpValue.Companion.unspecified())) {
            scope.toPx(minHeight)
        } else {
            0
        }
        )
    }

    /**
     * This only stores the value and does nothing else.
     */
    fun updateMinWidth(value: Float) {
        minWidth = value
    }

    fun updateMinHeight(value: Float) {
        minHeight = value
    }

    // Public constructor; the byte parameter only gives it a distinct signature.
    constructor(minWidth: Float, minHeight: Float, marker: Byte) : this(minWidth, minHeight)
}
