/*
 * Layout node that measures its single child with exact constraints built from the incoming
 * constraints and the numerator and denominator pair. It then reports the child's measured size
 * and places the child at the origin. The setters change the pair, and the next measure call reads
 * the new values.
 */
package o

public class ScaledDuration(private var numerator: Int, private var denominator: Int) : UiModifier.Node(), MeasuringNode {

    override fun measure(context: MeasureContext, extractor: MeasurableContent, data: Long): LayoutResult {
        val size = SizeConstraints.constrain(data, SizePacker.pack(numerator, denominator))
        // When exactly one dimension is unbounded, derive it from the other one using the ratio.
        val densityMultiplier = if (ConstraintBounds.maxHeight(data) == Int.MAX_VALUE && ConstraintBounds.maxWidth(data) != Int.MAX_VALUE) SizeConstraints.create(
            PackedSize.width(size), PackedSize.width(size),
            PackedSize.width(size) * denominator / numerator, PackedSize.width(size) * denominator / numerator
        )
        else
            if (ConstraintBounds.maxWidth(data) == Int.MAX_VALUE && ConstraintBounds.maxHeight(data) != Int.MAX_VALUE) SizeConstraints.create(
                PackedSize.height(size) * numerator / denominator, PackedSize.height(size) * numerator / denominator,
                PackedSize.height(size), PackedSize.height(size)
            )
            else SizeConstraints.create(
                PackedSize.width(size), PackedSize.width(size),
                PackedSize.height(size), PackedSize.height(size)
            )
        // The child gets exact constraints. For example, a width of 200 with ratio 2:1 and an
        // unbounded height gives a height of 200*1/2 = 100, using integer division. A zero divisor
        // in the chosen branch throws ArithmeticException.
        val placeable = extractor.measure(densityMultiplier)
        // The layout takes the child's own size rather than the computed one.
        return MeasureContext.layout(context, placeable.width(), placeable.height()) { scope: MeasuredContent.Placement ->
            MeasuredContent.Placement.place(scope, placeable, 0, 0)
        }
    }

    public fun setNumerator(numerator: Int) {
        this.numerator = numerator
    }

    public fun setDenominator(denominator: Int) {
        this.denominator = denominator
    }
}
