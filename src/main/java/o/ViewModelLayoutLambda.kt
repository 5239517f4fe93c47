/*
 * Supplies a stateless draw callback that strokes one horizontal line in the line color below the
 * canvas.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ViewModelLayoutLambda : Lambda<Unit>(1), (PlaybackController) -> Unit {

    override fun invoke(scope: PlaybackController) {
        draw(scope)
    }

    // Draws a line across the full width, just below the bottom edge.
    fun draw(scope: PlaybackController) {
        val indicatorWidth = scope.dpToPx(FloatUnits.fromFloat(2.0f))
        // Both endpoints share this y, so the line stays horizontal; for example, a height of 300
        // plus 8 units converting to 24 px gives y 324.
        val centerDot = SizeValues.height(scope.canvasSize()) + scope.unitToPx(
            IntUnits.fromInt(8)
        )
        PlaybackController.drawLine(
            scope,
            AppColors.lineColor(),
            Offsets.of(0.0f, centerDot),
            Offsets.of(
                SizeValues.width(scope.canvasSize()),
                centerDot
            ),
            indicatorWidth,
            0,
            0.0f,
            0,
            496
        )
    }

    /**
     * One shared instance serves every caller, since the lambda holds no state.
     */
    companion object {
        @JvmField
        val INSTANCE = ViewModelLayoutLambda()
    }
}
