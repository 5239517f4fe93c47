package app

/** Put in a removed [ConcurrentListNode]'s next link; wraps the node that followed it. */
class RemovedMarker(@JvmField val node: ConcurrentListNode) {
    override fun toString(): String = "Removed[$node]"
}
