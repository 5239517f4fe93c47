/*
 * Climbs from an item's node to a final node and returns the item of that node's owner.
 */
@file:JvmName("TreeItems")

package app

public fun findItem(item: TreeItem): TreeItem {
    var node: TreeNode = item.node()
    // Stops once the parent or its link is null; a marked link moves to the parent, otherwise to
    // the link.
    while (node.parent()?.link() != null) {
        val link: TreeNode? = node.parent()?.link()
        if (link!!.isMarked()) {
            val parent: TreeNode? = node.parent()
            node = parent!!
        } else {
            val parent: TreeNode? = node.parent()
            val next: TreeNode? = parent!!.link()
            node = next!!
        }
    }
    val result: TreeItem? = node.owner().item()
    return result!!
}
