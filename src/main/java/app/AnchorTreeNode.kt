// SlotWriter and Anchor are internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.SlotWriter

/**
 * Holds an ordered list that mixes Anchor objects with child nodes. Plain adds go to the deepest
 * node still open, found by following the last open child at each level. Once a node is closed,
 * later adds land in its parent.
 */
class AnchorTreeNode constructor(
    val id: Int,
    val label: String?,
) {

    /**
     * Returns the live list, not a copy. It is null until the first item is added, and null again
     * after removeAnchor empties it.
     */
    fun getChildren(): ArrayList<Any>? = slots

    fun addChild(key: Int, nodeLabel: String?) {
        lastOpenChild().addItem(AnchorTreeNode(key, nodeLabel))
    }

    fun closeLast() {
        lastOpenChild().close()
    }

    internal fun addAnchor(writer: SlotWriter, location: Int) {
        lastOpenChild().addItem(
            writer.anchor(location)
        )
    }

    /**
     * Unlike the other adds, this inserts into this node's own list, not into the last open child.
     */
    internal fun insertAnchor(writer: SlotWriter, relativeToAnchorIndex: Int, location: Int) {

        val slots = slots ?: ArrayList<Any>().also { slots = it }

        val index = if (relativeToAnchorIndex >= 0) {
            val relativeToAnchor = writer.tryAnchor(relativeToAnchorIndex)
            if (relativeToAnchor == null) {
                0
            } else {
                // The fold keeps the first index it finds. For slots [a1, node containing the
                // reference anchor, a2] it yields 1, so the new anchor goes before that node.
                slots.fold(-1) { negIndex, item ->
                    when {
                        negIndex >= 0 -> negIndex
                        item == relativeToAnchor -> slots.indexOf(item)
                        item is AnchorTreeNode && item.containsAnchor(
                            relativeToAnchor
                        ) -> slots.indexOf(item)

                        else -> -1
                    }
                }
            }
        } else {
            0
        }
        slots.add(index, writer.anchor(location))
    }

    private fun lastOpenChild(): AnchorTreeNode {
        val slots = slots
        val lastOpen = slots?.findLast { item ->
            item is AnchorTreeNode && !item.isClosed
        }
        // Recurses through each open descendant, so the deepest open node wins. With no open
        // child, this node is used.
        return (lastOpen as? AnchorTreeNode)?.lastOpenChild() ?: this
    }

    private fun addItem(node: Any) {
        (slots ?: ArrayList<Any>().also { slots = it })
            .add(node)
    }

    /**
     * Searches the whole subtree depth-first and compares anchors with ==.
     */
    private fun containsAnchor(anchor: Anchor): Boolean {
        val slots = slots
        if (slots != null) {
            for (i in slots.indices) {
                val item = slots[i]
                if (item == anchor || item is AnchorTreeNode && item.containsAnchor(
                        anchor
                    )
                ) {
                    return true
                }
            }
        }
        return false
    }

    private var isClosed = false
    private var slots: ArrayList<Any>? = null

    internal fun removeAnchor(anchor: Anchor): Boolean {
        val slots = slots
        if (slots != null) {
            // Remove the anchor and every child node left without anchors
            for (i in slots.lastIndex downTo 0) {
                val item = slots[i]
                if (item is Anchor) {
                    if (item == anchor) {
                        slots.removeAt(i)
                    }
                } else if (item is AnchorTreeNode) {
                    // A child is dropped only when its own list has just become empty. A child
                    // that never had a list returns true and stays.
                    if (!item.removeAnchor(anchor)) {
                        slots.removeAt(i)
                    }
                }
            }

            // An emptied node drops its list and tells the parent to remove it
            if (slots.isEmpty()) {
                this.slots = null
                return false
            }
        }
        return true
    }

    fun close() {
        // Nothing reopens a node, so the flag only ever moves adds outward.
        isClosed = true
    }
}
