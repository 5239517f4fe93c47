/*
 * Measures one child inside padding. The constraints shrink by the rounded padding totals, the
 * child is measured, and the reported size is the child's size plus the padding, clamped to the
 * original constraints. The child is placed at the left and top padding offsets.
 */
package o

class PaddingMeasurePolicy(
    var paddingValues: EdgePaddings
) : PaddingModifierBase(), PaddingNode {

    override fun MeasuringScope.measure(measurable: ChildMeasurable, constraints: SizeConstraints): MeasuredLayout {
        // A negative value on any side throws IllegalArgumentException before anything is
        // measured.
        require (paddingValues.calculateLeftPadding(layoutDirection) >= 0.dp
                && paddingValues.calculateTopPadding() >= 0.dp
                && paddingValues.calculateRightPadding(layoutDirection) >= 0.dp
                && paddingValues.calculateBottomPadding() >= 0.dp) { "Padding must be non-negative" }
        val horizontal = paddingValues.run {
            calculateLeftPadding(layoutDirection).roundToPx() + calculateRightPadding(
                layoutDirection
            ).roundToPx()
        }
        val vertical = paddingValues.run {
            calculateTopPadding().roundToPx() + calculateBottomPadding().roundToPx()
        }

        // Example: 8px on the left and the right with a max width of 100 gives the child at most
        // 84, and an 84-wide child reports 100.
        val childConstraints = constraints.offset(-horizontal, -vertical)
        val placeable = measurable.measure(childConstraints)

        val width = constraints.constrainWidth(placeable.width + horizontal)
        val height = constraints.constrainHeight(placeable.height + vertical)
        return layout(width, height) {
            placeable.place(
                paddingValues.calculateLeftPadding(layoutDirection).roundToPx(),
                paddingValues.calculateTopPadding().roundToPx()
            )
        }
    }
}
