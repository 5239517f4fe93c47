package app

import kotlin.jvm.internal.Lambda

internal class FractionalOffsetLayout(
    private val fraction: Float,
    private val offset: Float
) : Lambda<LayoutResult>(3), Function3<LayoutScope, LayoutChild, LayoutConstraints, LayoutResult> {

    override fun invoke(scope: LayoutScope, child: LayoutChild, constraints: LayoutConstraints): LayoutResult {
        // Negative fractions are treated as zero
        val clampedFraction = if (!(fraction <= 0f)) fraction else 0f
        val measured = child.measure(constraints)
        val halfWidth = measured.width / 2
        return scope.layout(measured.width, measured.height) {
            // Centers the child on the origin and shifts it by the given fraction of the offset
            place(measured, -halfWidth + scope.toPx(offset) * (clampedFraction * 100f).toInt() / 100, 0)
        }
    }
}
