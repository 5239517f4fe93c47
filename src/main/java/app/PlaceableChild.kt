package app

import androidx.compose.ui.layout.Placeable

/** A child measured in a layout pass ([Placeable]): its measured size, placed through a [Placer]. */
class PlaceableChild(internal val placeable: Placeable) {

    fun measuredWidth(): Int = placeable.measuredWidth

    fun measuredHeight(): Int = placeable.measuredHeight

    /** The placement scope of a layout ([Placeable.PlacementScope]) that the placement block of [MeasureContext.layout] gets. */
    class Placer(internal val scope: Placeable.PlacementScope) {

        companion object {
            /** Places [child] with its top-left corner at ([x], [y]) in the layout. */
            @JvmStatic
            fun place(placer: Placer, child: PlaceableChild, x: Int, y: Int) {
                with(placer.scope) {
                    child.placeable.place(x, y)
                }
            }
        }
    }
}
