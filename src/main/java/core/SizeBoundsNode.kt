/*
 * Restricts a child's measurement to a pixel range built from four lengths, where the start and
 * end values act as the lower and upper bounds for width and height. An unset end means no upper
 * bound, and an unset start means a lower bound of zero. packedValue turns the lengths into pixels
 * on every call. measure then either intersects the incoming constraints with that range or lets
 * each set length override the incoming bound. It places the child at the origin. The intrinsic
 * queries use the same range, and the setters change the lengths read by the next query.
 */
package core

class SizeBoundsNode private constructor(
    private var startX: Float,
    private var startY: Float,
    private var endX: Float,
    private var endY: Float,
    private var isRelative: Boolean
) : NodeChain.Node(), MeasuringNode {

    // The trailing byte only tells this public overload apart from the private constructor.
    constructor(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        isRelative: Boolean,
        marker: Byte
    ) : this(startX, startY, endX, endY, isRelative)

    /**
     * Produces the packed range: start X, end X, start Y, end Y, the same order that measure reads
     * back as minWidth, maxWidth, minHeight and maxHeight.
     */
    private fun packedValue(density: PixelDensity): Long {
        val endXPx = if (Length.areSame(endX, Length.Defaults.unset())) {
            // Int.MAX_VALUE marks an unbounded end.
            Int.MAX_VALUE
        } else {
            // A negative pixel size becomes 0, so an end is never below zero.
            Clamp.atLeast(density.toPx(endX), 0)
        }
        val endYPx = if (Length.areSame(endY, Length.Defaults.unset())) {
            Int.MAX_VALUE
        } else {
            Clamp.atLeast(density.toPx(endY), 0)
        }
        // A start is clamped into [0, end]. With start 40px and end 30px it becomes 30. If the
        // result is Int.MAX_VALUE, it falls back to 0, so a lower bound is never the unbounded
        // marker.
        val startXPx = if (Length.areSame(startX, Length.Defaults.unset())) {
            0
        } else {
            (Clamp.atLeast(
                Clamp.atMost(
                    density.toPx(startX),
                    endXPx
                ),
                0
            )).takeIf { it != Int.MAX_VALUE }
                ?: 0
        }
        // Same clamping as for start X, against the height end.
        val startValue = if (Length.areSame(startY, Length.Defaults.unset())) {
            0
        } else {
            (Clamp.atLeast(
                Clamp.atMost(
                    density.toPx(startY),
                    endYPx
                ),
                0
            )).takeIf { it != Int.MAX_VALUE }
                ?: 0
        }
        return ConstraintMath.pack(
            startXPx,
            endXPx,
            startValue,
            endYPx
        )
    }

    override fun measure(
        scope: MeasureContext,
        target: MeasureTarget,
        alpha: Long
    ) : MeasureOutcome {
        // scope must also be a PixelDensity, or the cast throws.
        val range = packedValue(scope as PixelDensity)
        val measured = target.measure(
            if (isRelative) {
                // Relative mode: the incoming constraints alpha are kept, but narrowed to the
                // range.
                ConstraintMath.constrain(alpha, range)
            } else {
                // Absolute mode: each set length replaces the incoming bound. Each unset one keeps
                // the incoming value, moved so it cannot cross the range's opposite bound.
                ConstraintMath.pack(
                    if (!Length.areSame(
                            startX,
                            Length.Defaults.unset()
                        )
                    ) {
                        PackedConstraints.minWidth(range)
                    } else {
                        // Example: startX unset, endX 100px, incoming minWidth 150 → min(150, 100)
                        // = 100, so min never exceeds the max.
                        Clamp.atMost(
                            PackedConstraints.minWidth(alpha),
                            PackedConstraints.maxWidth(range)
                        )
                    },
                    if (!Length.areSame(
                            endX,
                            Length.Defaults.unset()
                        )
                    ) {
                        PackedConstraints.maxWidth(range)
                    } else {
                        // Example: endX unset (max Int.MAX_VALUE), startX 50px, incoming maxWidth
                        // 30 → max(30, 50) = 50.
                        Clamp.atLeast(
                            PackedConstraints.maxWidth(alpha),
                            PackedConstraints.minWidth(range)
                        )
                    },
                    if (!Length.areSame(
                            startY,
                            Length.Defaults.unset()
                        )
                    ) {
                        PackedConstraints.minHeight(range)
                    } else {
                        Clamp.atMost(
                            PackedConstraints.minHeight(alpha),
                            PackedConstraints.maxHeight(range)
                        )
                    },
                    if (!Length.areSame(
                            endY,
                            Length.Defaults.unset()
                        )
                    ) {
                        PackedConstraints.maxHeight(range)
                    } else {
                        Clamp.atLeast(
                            PackedConstraints.maxHeight(alpha),
                            PackedConstraints.minHeight(range)
                        )
                    }
                )
            }
        )

        // The node takes exactly the child's measured size and places the child at (0, 0).
        return MeasureContext.layout(
            scope,
            measured.width(),
            measured.height()
        ) { placement: MeasuredItem.Placement ->
            MeasuredItem.Placement
                .place(placement, measured, 0, 0)
        }
    }

    override fun minIntrinsicWidth(
        left: IntrinsicContext,
        measuredChild: IntrinsicTarget,
        extent: Int
    ) : Int {
        val range = packedValue(left as PixelDensity)
        // A fixed width wins without asking the child. Otherwise the child's intrinsic width is
        // fitted into the range.
        return if (PackedConstraints.hasFixedWidth(range)) {
            PackedConstraints.maxWidth(range)
        } else {
            ConstraintMath.fitWidth(range, measuredChild.minIntrinsicWidth(extent))
        }
    }

    override fun minIntrinsicHeight(
        left: IntrinsicContext,
        measuredChild: IntrinsicTarget,
        extent: Int
    ) : Int {
        val range = packedValue(left as PixelDensity)
        // Same pattern as the width queries, applied to height.
        return if (PackedConstraints.hasFixedHeight(range)) {
            PackedConstraints.maxHeight(range)
        } else {
            ConstraintMath.fitHeight(range, measuredChild.minIntrinsicHeight(extent))
        }
    }

    override fun maxIntrinsicWidth(
        left: IntrinsicContext,
        measuredChild: IntrinsicTarget,
        extent: Int
    ) : Int {
        val range = packedValue(left as PixelDensity)
        return if (PackedConstraints.hasFixedWidth(range)) {
            PackedConstraints.maxWidth(range)
        } else {
            ConstraintMath.fitWidth(range, measuredChild.maxIntrinsicWidth(extent))
        }
    }

    override fun maxIntrinsicHeight(
        left: IntrinsicContext,
        measuredChild: IntrinsicTarget,
        extent: Int
    ) : Int {
        val range = packedValue(left as PixelDensity)
        return if (PackedConstraints.hasFixedHeight(range)) {
            PackedConstraints.maxHeight(range)
        } else {
            ConstraintMath.fitHeight(range, measuredChild.maxIntrinsicHeight(extent))
        }
    }

    /**
     * The setters only store values. packedValue reads the fields on every call, so the next
     * measurement or intrinsic query uses them.
     */
    fun updateStartX(value: Float) {
        startX = value
    }

    fun updateStartY(value: Float) {
        startY = value
    }

    fun updateEndX(value: Float) {
        endX = value
    }

    fun updateEndY(value: Float) {
        endY = value
    }

    /**
     * Switches between intersecting with and overriding the incoming constraints.
     */
    fun updateRelative(value: Boolean) {
        isRelative = value
    }
}
