/*
 * Holds shared node callbacks, a resolver that answers every key with its default value, and a
 * check of whether the owner's chain ends in an attached tail node.
 */
package core

internal object NodeCallbacks {
    fun isTailAttached(child: CompatNode): Boolean = tailAttached(child)

    val writer: ValueResolver = object : BaseValueResolver() {
        // A new default is built on every call, so no value is cached here.
        override fun <T> resolve(selected: ValueKey<T>): T =
            selected.defaultFactory()()
    }

    val backEvent: CompatNode.() -> Unit = { onBackEvent() }

    val creationExtras: CompatNode.() -> Unit = { updateCreationExtras() }

    private fun tailAttached(view: CompatNode): Boolean {
        val owner = NodeLookup.ownerOf(view as BaseNode)
        // The dispatch result must be a NodeChain and its last node a TailNode; otherwise a cast
        // fails.
        val lastNode = (NodeOwner.dispatch(
            arrayOf<Any?>(owner),
            -605055015, 605055025, System.identityHashCode(owner)
        ) as NodeChain).lastNode()
        return (lastNode as TailNode).isAttached()
    }
}
