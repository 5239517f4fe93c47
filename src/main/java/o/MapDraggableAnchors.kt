/*
 * Holds a map from values to anchor positions and answers lookups on it: one value's position,
 * whether it has one, the nearest value overall or on one side, and the smallest and largest
 * positions. Both nearest searches make one pass over the map, so ties go to the entry met first.
 * Equality and hashing depend only on the map.
 */
package o

import kotlin.math.abs

private class MapDraggableAnchors<T>(
    private val anchors: Map<T, Float>
) : DraggableAnchors<T> {
    override fun positionOf(value: T): Float = anchors[value] ?: Float.NaN
    override fun hasAnchorFor(value: T) = anchors.containsKey(value)
    override fun closestAnchor(position: Float): T? {
        val it = anchors.iterator()
        if (!it.hasNext()) return null
        var closest = it.next()
        var minDistance = abs(position - closest.value)
        while (it.hasNext()) {
            val next = it.next()
            val distance = abs(position - next.value)
            if (minDistance.compareTo(distance) > 0) {
                closest = next
                minDistance = distance
            }
        }
        return closest.key
    }

    override fun closestAnchor(position: Float, searchUpwards: Boolean): T? {
        fun distanceFor(anchor: Float): Float {
            // Anchors on the wrong side count as infinitely far: searching upwards from 10 over
            // anchors 5 and 20 returns the value at 20; if all lie on the wrong side, the first
            // entry is returned.
            val offset = if (searchUpwards) anchor - position else position - anchor
            return if (offset < 0f) Float.POSITIVE_INFINITY else offset
        }
        val it = anchors.iterator()
        if (!it.hasNext()) return null
        var closest = it.next()
        var minDistance = distanceFor(closest.value)
        while (it.hasNext()) {
            val current = it.next()
            val distance = distanceFor(current.value)
            if (minDistance.compareTo(distance) > 0) {
                closest = current
                minDistance = distance
            }
        }
        return closest.key
    }

    /**
     * An empty map gives NaN for both bounds.
     */
    override fun minPosition(): Float = anchors.values.minOrNull() ?: Float.NaN
    override fun maxPosition(): Float = anchors.values.maxOrNull() ?: Float.NaN
    override fun size(): Int = anchors.size
    override fun equals(other: Any?): Boolean = this === other ||
        (other is MapDraggableAnchors<*> && anchors == other.anchors)

    override fun hashCode() = anchors.hashCode() * 31
    override fun toString() = "MapDraggableAnchors($anchors)"
}
