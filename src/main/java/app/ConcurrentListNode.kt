/*
 * Keeps a circular doubly-linked list that threads change without locks. Links of nodes already in
 * the list change only through compare-and-set. A node whose next link is itself reads as an empty
 * list. Removing a node puts a marker wrapping its successor into the node's own next link.
 * correctPrev then repairs the successor's prev link and unlinks marked nodes it passes. Inserts
 * either link into an empty list directly or place a ConditionalAdd in the next link, and readers
 * that meet it help it finish.
 */
package app

import o.SydeVioScreenSydeVioResultPOACompleted
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Node of a doubly-linked list whose links are changed only through compare-and-set operations.
 */
public open class ConcurrentListNode {

    /**
     * Holds the marker that wraps this node, made lazily by removed() when the node before it is
     * unlinked.
     */
    @Volatile
    private var `_removedRef$volatile`: Any? = null

    /**
     * Besides a node, this can hold a RemovedMarker once this node is removed, or a NodeOperation
     * while an insert after it is pending.
     */
    @Volatile
    private var `_next$volatile`: Any? = this

    /**
     * May lag behind the real predecessor; correctPrev walks forward from it.
     */
    @Volatile
    private var `_prev$volatile`: Any? = this

    // Marker placed in the predecessor's next link once this node is removed; created once and cached
    private fun removed(): RemovedMarker {
        var removed = removedRefUpdater.get(this) as RemovedMarker?
        if (removed == null) {
            removed = RemovedMarker(this)
            removedRefUpdater.set(this, removed)
        }
        return removed
    }

    public open val isRemoved: Boolean
        get() = next is RemovedMarker

    public val next: Any?
        get() {
            while (true) {
                val next = nextUpdater.get(this)
                if (next !is NodeOperation) return next
                // Helps a pending operation finish before reading the link again
                next.perform(this)
            }
        }

    public val nextNode: ConcurrentListNode
        get() {
            val next = this.next
            return (next as? RemovedMarker)?.node ?: next as ConcurrentListNode
        }

    public val prevNode: ConcurrentListNode
        get() = correctPrev() ?: findPrevNonRemoved(prevUpdater.get(this) as ConcurrentListNode)

    private fun findPrevNonRemoved(node: ConcurrentListNode): ConcurrentListNode {
        var current = node
        while (current.isRemoved) current = prevUpdater.get(current) as ConcurrentListNode
        return current
    }

    /**
     * The new node's links point at this node before it becomes visible. The add fails once
     * another node got in first.
     */
    public fun addIfEmpty(node: ConcurrentListNode): Boolean {
        prevUpdater.set(node, this)
        nextUpdater.set(node, this)
        while (next === this) {
            if (nextUpdater.compareAndSet(this, this, node)) {
                node.finishAdd(this)
                return true
            }
        }
        return false
    }

    /**
     * Returns 0 when the next link changed before the operation could be installed,
     * otherwise 1 when the operation completed with a null result and 2 when it did not.
     */
    public fun tryCondAddNext(node: ConcurrentListNode, next: ConcurrentListNode, condAdd: ConditionalAdd): Int {
        // The new node is fully linked before the operation is published, so whichever thread
        // completes it installs a ready node.
        prevUpdater.set(node, this)
        nextUpdater.set(node, next)
        condAdd.oldNext = next
        if (!nextUpdater.compareAndSet(this, next, condAdd)) return 0
        return if (condAdd.perform(this) == null) 1 else 2
    }

    public open fun remove(): Boolean = removeOrNext() == null

    /**
     * Returns null when this call did the unlinking, the successor when the node was already
     * removed, and the node itself when it links only to itself.
     */
    public fun removeOrNext(): ConcurrentListNode? {
        while (true) {
            val next = this.next
            if (next is RemovedMarker) return next.node
            if (next === this) return next as ConcurrentListNode
            val nextNode = next as ConcurrentListNode
            val removed = nextNode.removed()
            if (nextUpdater.compareAndSet(this, next, removed)) {
                // Example: removing A from H, A, B puts a marker for B into A.next. correctPrev on
                // B then finds that H.next is still A, so it moves H.next to B and B.prev to H.
                nextNode.correctPrev()
                return null
            }
        }
    }

    private fun finishAdd(next: ConcurrentListNode) {
        do {
            val nextPrev = prevUpdater.get(next) as ConcurrentListNode
            // If this node's next link has moved away, the prev link of next is no longer this
            // call's to set.
            if (this.next !== next) return
        } while (!prevUpdater.compareAndSet(next, nextPrev, this))
        // This node was removed while its prev update ran, so next may point back at it.
        if (isRemoved) next.correctPrev()
    }

    // Walks back from the recorded prev link, unlinking removed nodes, until the node pointing at this one is found
    private fun correctPrev(): ConcurrentListNode? {
        retry@ while (true) {
            val oldPrev = prevUpdater.get(this) as ConcurrentListNode
            var prev = oldPrev
            var last: ConcurrentListNode? = null
            while (true) {
                val prevNext = nextUpdater.get(prev)
                if (prevNext === this) {
                    if (oldPrev !== prev && !prevUpdater.compareAndSet(this, oldPrev, prev)) continue@retry
                    return prev
                }
                if (isRemoved) return null
                if (prevNext == null) return prev
                if (prevNext is NodeOperation) {
                    prevNext.perform(prev)
                    continue@retry
                }
                if (prevNext is RemovedMarker) {
                    if (last != null) {
                        // Unlinks prev by pointing last past it at prev's successor, then checks
                        // again from last.
                        if (!nextUpdater.compareAndSet(last, prev, prevNext.node)) continue@retry
                        prev = last
                        last = null
                    } else {
                        // No earlier node has been seen yet, so this steps back along prev links
                        // to find one that can unlink prev.
                        prev = prevUpdater.get(prev) as ConcurrentListNode
                    }
                    continue
                }
                last = prev
                prev = prevNext as ConcurrentListNode
            }
        }
    }

    override fun toString(): String = "$classSimpleName@$hexAddress"

    public abstract class ConditionalAdd(
        @JvmField public val newNode: ConcurrentListNode,
    ) : SydeVioScreenSydeVioResultPOACompleted<ConcurrentListNode>() {

        @JvmField
        public var oldNext: ConcurrentListNode? = null

        /**
         * The compare-and-set against this lets only the caller that replaces the operation change
         * the link, and only that caller runs finishAdd.
         */
        override fun complete(affected: ConcurrentListNode, failure: Any?) {
            val success = failure == null
            val update = if (success) newNode else oldNext
            if (update != null && nextUpdater.compareAndSet(affected, this, update) && success) {
                newNode.finishAdd(oldNext!!)
            }
        }
    }

    private companion object {
        /**
         * The names must match the volatile fields exactly, or newUpdater throws when the class is
         * loaded.
         */
        private val nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ConcurrentListNode::class.java, Any::class.java, "_next\$volatile")
        private val prevUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ConcurrentListNode::class.java, Any::class.java, "_prev\$volatile")
        private val removedRefUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ConcurrentListNode::class.java, Any::class.java, "_removedRef\$volatile")
    }
}
