package core

/** Positions of the anchors a draggable can settle at, by key; [MapDraggableAnchors] holds them in a map. */
internal interface AnchorSet<T> {
    /** The position of [key]'s anchor, or NaN when it has none. */
    fun positionOf(key: T): Float

    fun hasAnchorFor(key: T): Boolean

    /** The key whose anchor lies nearest to [position]. */
    fun closestAnchor(position: Float): T?

    /** The nearest key on the side of [position] that [searchUpwards] names. */
    fun closestAnchor(position: Float, searchUpwards: Boolean): T?

    fun minPosition(): Float

    fun maxPosition(): Float
}
