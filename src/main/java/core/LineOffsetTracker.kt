/*
 * Computes a map of per-line offsets for a root node from its included children, carrying each
 * child's offsets outward through every layer between that child and the root and then adding the
 * root layer's own offsets. Boolean flags record structural changes to the node. applyAll walks up
 * the parent trackers and turns those flags into remeasure or relayout requests. updatePending
 * chooses which node, if any, holds a pending change. rebuild reads the child trackers,
 * recalculating any still marked ready, and then clears its own ready flag.
 */
package core

import java.util.HashMap

internal sealed class LineOffsetTracker(val root: TrackedNode) {
    protected abstract fun advance(t: NodeLayer, x: Long): Long
    protected abstract fun offsetAt(t: NodeLayer, host: LineKey): Int
    protected abstract fun offsetsAt(t: NodeLayer): Map<LineKey, Int>
    /**
     * Filled only by rebuild; currentOffsets hands out this same map, so callers see it change on
     * the next rebuild.
     */
    private val offsets: MutableMap<LineKey, Int> = HashMap()
    var ready: Boolean = true
    var removed: Boolean = false
    var moved: Boolean = false
    var replaced: Boolean = false
    var childAttached: Boolean = false
    var childDetached: Boolean = false
    private var pendingMenu: TrackedNode? = null
    /**
     * replaced and ready are not counted here.
     */
    val hasChanges: Boolean
        get() = removed || moved || childAttached || childDetached

    fun refresh(): Boolean {
        updatePending()
        return pendingMenu != null
    }

    fun reset() {
        ready = true
        removed = false
        moved = false
        replaced = false
        childAttached = false
        childDetached = false
        pendingMenu = null
    }

    fun currentOffsets(): Map<LineKey, Int> = offsets

    fun rebuild() {
        offsets.clear()
        root.forEachChild { item: TrackedNode ->
            if (item.isIncluded()) {
                // ready stays true until rebuild clears it, and reset or applyAll set it again, so
                // a child recalculates only once between those calls.
                if (item.offsetTracker().ready) {
                    item.recalculate()
                }
                for (beingAdded in item.offsetTracker().offsets) {
                    accumulate(beingAdded.key, beingAdded.value, item.innerLayer())
                }
                // The walk starts one layer outside the child and stops before the root's inner
                // layer; a null outer layer before then throws.
                var replacing = item.innerLayer().outerLayer()!!
                while (replacing != root.innerLayer()) {
                    for (replacedHost in offsetsAt(replacing).keys) {
                        accumulate(replacedHost, offsetAt(replacing, replacedHost), replacing)
                    }
                    replacing = replacing.outerLayer()!!
                }
            }
        }
        // Keys that the root layer defines overwrite whatever the children contributed.
        offsets.putAll(offsetsAt(root.innerLayer()))
        ready = false
    }

    fun updatePending() {
        val pending: TrackedNode?
        if (hasChanges) {
            pending = root
        } else {
            // A node with no parent leaves pendingMenu unchanged.
            val parent = root.parentNode() ?: return
            var falling = parent.offsetTracker().pendingMenu
            // When the parent's pending node has no changes, this falls back to the previously
            // recorded node: it stops if there is none or it still has changes, and otherwise
            // refreshes that node's parent and takes the parent's pending node.
            if (falling == null || !falling.offsetTracker().hasChanges) {
                val previous = pendingMenu
                if (previous == null || previous.offsetTracker().hasChanges) return
                previous.parentNode()?.offsetTracker()?.updatePending()
                val advanced = previous.parentNode()
                falling = advanced?.offsetTracker()?.pendingMenu
            }
            pending = falling
        }
        pendingMenu = pending
    }

    // Carries the offset from [t] outward layer by layer up to the root's layer, restarting
    // from a layer's own offset wherever that layer defines one for [host].
    private fun accumulate(host: LineKey, by: Int, t: NodeLayer) {
        var layer = t
        // The same value goes into both components, and the key kind decides which component is
        // read at the end.
        var position = PackedOffsets.pack(by.toFloat(), by.toFloat())
        while (true) {
            position = advance(layer, position)
            layer = layer.outerLayer()!!
            if (layer == root.innerLayer()) break
            // For a chain A, B, R, where R is the root's layer, the position is advanced through
            // A, reset to B's own offset if B defines this host, advanced through B, and then the
            // loop stops without advancing through R.
            if (offsetsAt(layer).containsKey(host)) {
                val offset = offsetAt(layer, host).toFloat()
                position = PackedOffsets.pack(offset, offset)
            }
        }
        // Horizontal keys take the y component; every other key takes x.
        val decay = if (host is HorizontalLineKey) {
            Rounding.round(OffsetComponents.y(position))
        } else {
            Rounding.round(OffsetComponents.x(position))
        }
        // A host reached from several children is combined through LineKeyMerging rather than
        // overwritten.
        offsets[host] =
            if (offsets.containsKey(host)) LineKeyMerging.merge(host, offsets[host]!!, decay) else decay
    }

    // Marks every tracker up the tree for a rebuild and passes the recorded requests on to the nodes.
    fun applyAll() {
        var prior = this
        while (true) {
            prior.ready = true
            // The walk stops at the first tracker whose node has no parent.
            val parent = prior.root.parentNode() ?: return
            when {
                // A removal only requests a remeasure of the parent, even when moved or replaced
                // is also set.
                prior.removed -> parent.requestRemeasure()
                prior.moved || prior.replaced -> parent.requestRelayout()
            }
            if (prior.childAttached) prior.root.requestRemeasure()
            if (prior.childDetached) prior.root.requestRelayout()
            prior = parent.offsetTracker()
        }
    }
}
