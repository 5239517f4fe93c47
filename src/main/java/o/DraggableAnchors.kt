package o

/** A set of anchors: values of [T] placed at positions along a drag axis. */
interface DraggableAnchors<T> {
    fun positionOf(value: T): Float

    fun hasAnchorFor(value: T): Boolean

    fun closestAnchor(position: Float): T?

    fun closestAnchor(position: Float, searchUpwards: Boolean): T?

    fun minPosition(): Float

    fun maxPosition(): Float

    fun size(): Int
}
