/*
 * Implements AnchorSet over a map from keys to float positions. Missing keys and an empty map give
 * NaN or null. Both closestAnchor forms scan every entry and keep the first one found at the
 * smallest distance, so the map's iteration order breaks ties.
 */
package core

import kotlin.math.absoluteValue

internal class MapDraggableAnchors<T>(private val anchors: Map<T, Float>) : AnchorSet<T> {
    override fun positionOf(key: T): Float {
        return anchors[key] ?: Float.NaN
    }

    override fun hasAnchorFor(key: T): Boolean {
        return anchors.containsKey(key)
    }

    override fun closestAnchor(position: Float): T? {
        val entries = anchors.entries
        var closestEntry: Map.Entry<T, Float> = entries.firstOrNull() ?: return null
        var minDistance = (position - closestEntry.value).absoluteValue
        for (entry in entries) {
            val distance = (position - entry.value).absoluteValue
            // Float.compareTo ranks NaN above every number, so a NaN distance never replaces a
            // finite minimum.
            if (minDistance.compareTo(distance) > 0) {
                closestEntry = entry
                minDistance = distance
            }
        }
        return closestEntry.key
    }

    // Anchors lying on the wrong side of the position count as infinitely far away.
    override fun closestAnchor(position: Float, searchUpwards: Boolean): T? {
        val entries = anchors.entries
        var closestEntry: Map.Entry<T, Float> = entries.firstOrNull() ?: return null
        var minDistance = if (searchUpwards) closestEntry.value - position else position - closestEntry.value
        // With position 10, searchUpwards true and anchors at 4 and 15, 4 gives -6, which becomes
        // infinity, and 15 gives 5, so 15's key wins; when every anchor lies on the wrong side,
        // the first entry is returned.
        minDistance = if (minDistance < 0) Float.POSITIVE_INFINITY else minDistance
        for (entry in entries) {
            var distance = if (searchUpwards) entry.value - position else position - entry.value
            distance = if (distance < 0) Float.POSITIVE_INFINITY else distance
            if (minDistance.compareTo(distance) > 0) {
                closestEntry = entry
                minDistance = distance
            }
        }
        return closestEntry.key
    }

    override fun minPosition(): Float {
        return anchors.values.minOrNull() ?: Float.NaN
    }

    override fun maxPosition(): Float {
        return anchors.values.maxOrNull() ?: Float.NaN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false
        return anchors == other.anchors
    }

    override fun hashCode(): Int {
        // Equal maps give equal hashes, so this stays consistent with equals.
        return anchors.hashCode() * 31
    }

    override fun toString(): String {
        return "MapDraggableAnchors($anchors)"
    }
}
