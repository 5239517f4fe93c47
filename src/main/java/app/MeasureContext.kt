package app

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Dp

/**
 * The measure scope of one Compose layout pass ([MeasureScope]) as the layout policies of this package receive it.
 * It is the density and layout direction of the pass, and [layout] ends the pass with the measured size and the
 * block that places the children.
 */
class MeasureContext(private val scope: MeasureScope) : MeasureScope by scope {

    /** [dp] density-independent pixels in whole pixels of this pass ([Dp.roundToPx]). */
    fun toPx(dp: Float): Int = Dp(dp).roundToPx()

    companion object {
        /** Reports [width] x [height] as the layout's size; [placement] places the children when the layout is placed. */
        @JvmStatic
        fun layout(context: MeasureContext, width: Int, height: Int, placement: (PlaceableChild.Placer) -> Unit): LayoutResult =
            context.scope.layout(width, height) {
                placement(PlaceableChild.Placer(this))
            }
    }
}
