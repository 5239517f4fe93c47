package core

/**
 * A node of the layout tree whose line offsets a [LineOffsetTracker] keeps.
 */
internal interface TrackedNode {
    /** Runs [block] for each direct child, in order. */
    fun forEachChild(block: (TrackedNode) -> Unit)

    /** Whether the node is placed and so counts towards its parent's offsets. */
    fun isIncluded(): Boolean

    fun offsetTracker(): LineOffsetTracker

    /** Lays the node out again so its tracker holds fresh offsets. */
    fun recalculate()

    /** The innermost layer of the node, in which its children are placed. */
    fun innerLayer(): NodeLayer

    fun parentNode(): TrackedNode?

    fun requestRemeasure()

    fun requestRelayout()
}
