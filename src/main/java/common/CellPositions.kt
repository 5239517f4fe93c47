package common

/** Where a cell stands in its group of the Pago lists; its background and edge padding follow from it. */
object CellPositions {
    enum class ItemPosition {
        FIRST,
        MIDDLE,
        LAST,
        SINGLE
    }
}
