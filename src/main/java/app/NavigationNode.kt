/*
 * Wraps a tree of navigation entries in mutable nodes, so nodes can be moved between parents and
 * the tree copied back into new entries. Child nodes are built from the entry when a node is
 * constructed; reparent updates both parent lists and the parent link, and createSnapshot copies
 * the current shape.
 */
package app

internal class NavigationNode private constructor(
    private var parent: NavigationNode?,
    private val entry: NavigationEntry
) {

    constructor(
        child: NavigationEntry
    ) : this(null, child)

    val fragmentManager get() = entry.fragmentRef() as? FragmentHost

    // One node per child entry, each pointing back to this node as its parent
    val children: MutableList<NavigationNode> =
        (NavigationEntry.childrenOf(
            arrayOf<Any?>(entry), -2102167555, 2102167555, System.identityHashCode(entry)
        ) as List<NavigationEntry>).map { NavigationNode(this, it) }.toMutableList()

    // This node first, then every descendant, depth-first
    val subtree: Sequence<NavigationNode> =
        sequence {
            yield(this@NavigationNode)

            children
                .flatMap { child -> child.subtree }
                .forEach { descendant -> yield(descendant) }
        }

    /**
     * The node leaves its old parent's list before joining the new one, so it is listed under one
     * parent; a root has no list to leave.
     */
    fun reparent(position: NavigationNode) {
        parent?.children?.remove(this)
        position.children.add(this)
        parent = position
    }

    /**
     * Follows parent links upward; a node without a parent is its own root.
     */
    fun root(): NavigationNode = parent?.root() ?: this

    /**
     * Recurses through the current children, so moves made by reparent show up in the copied tree.
     */
    fun createSnapshot(): NavigationEntry = NavigationEntry(
        entry.id(),
        entry.ownerViewModelRef(),
        entry.fragmentManagerRef(),
        entry.lifecycle(),
        children.map { it.createSnapshot() },
        entry.fragmentRef()
    )
}
