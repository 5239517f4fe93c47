package app

/** A child measured in a layout pass ([PlaceableChild]) as the placing code of [MinSizeNode] names it. */
class MeasuredChild private constructor() {

    /** Places measured children in the placement scope of a layout. */
    object PlacementScope {
        /** Places [child] with its top-left corner at ([x], [y]) in the layout ([PlaceableChild.Placer.place]). */
        @JvmStatic
        fun place(placer: PlaceableChild.Placer, child: PlaceableChild, x: Int, y: Int) {
            PlaceableChild.Placer.place(placer, child, x, y)
        }
    }
}
