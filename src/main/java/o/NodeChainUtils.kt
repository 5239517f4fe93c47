/*
 * Provides helpers for diffing and rebuilding a chain of modifier nodes. fillElements flattens a
 * modifier tree into a vector of elements, compareElements rates a previous and next element as
 * equal, updatable or to be replaced, and updateNode passes an existing node to the element's
 * update with an unchecked cast. sentinelHead returns one shared marker node whose kind mask has
 * every bit set.
 */
package o

import core.IntBounds

import androidx.compose.ui.node.ForceUpdateElement

object NodeChainUtils {
    // Marker node placed at the head of a node chain.
    private val sentinelHead = object : UiModifier.Node() {
        override fun toString(): String = "<Head>"
    }.apply { setKindMask(-1) }

    @JvmStatic
    fun collectElements(
        modifier: UiModifier,
        result: GrowableVector<UiModifier.Element>
    ): GrowableVector<UiModifier.Element> = fillElements(modifier, result)

    @JvmStatic
    fun updateNode(element: NodeFactoryElement<*>, node: UiModifier.Node) {
        @Suppress("UNCHECKED_CAST")
        updateNodeUnchecked(element as NodeFactoryElement<UiModifier.Node>, node)
    }

    /**
     * Returns 2 when both elements are equal, 1 when the existing node can be updated
     * and 0 when it has to be replaced.
     */
    @JvmStatic
    fun compareElements(previous: UiModifier.Element, next: UiModifier.Element): Int =
        if (previous == next) {
            2
        } else if (!TypeComparison.haveSameType(previous, next) &&
            (previous !is ForceUpdateElement || !TypeComparison.haveSameType(previous.original, next))
        ) {
            // Different types give 0, unless previous is a ForceUpdateElement whose original has
            // next's type, which gives 1.
            0
        } else {
            1
        }

    private fun <T : UiModifier.Node> updateNodeUnchecked(element: NodeFactoryElement<T>, node: UiModifier.Node) {
        @Suppress("UNCHECKED_CAST")
        element.update(node as T)
    }

    // Flattens a modifier tree into its elements, outer ones first.
    private fun fillElements(
        modifier: UiModifier,
        result: GrowableVector<UiModifier.Element>
    ): GrowableVector<UiModifier.Element> {
        // The stack starts with capacity 16 or the result's current size, whichever is larger.
        val capacity = IntBounds.atLeast(result.size(), 16)
        val stack = GrowableVector(arrayOfNulls<UiModifier>(capacity))
        stack.add(modifier)
        var collector: ((UiModifier.Element) -> Boolean)? = null
        while (stack.isNotEmpty()) {
            val current = stack.removeAt(stack.size() - 1)
            if (current is CombinedUiModifier) {
                // The stack is last in, first out, so pushing inner before outer makes the outer
                // side come out first.
                stack.add(current.inner)
                stack.add(current.outer)
                continue
            }
            if (current is UiModifier.Element) {
                result.add(current)
                continue
            }
            // The adding lambda is made once, on the first modifier that is neither combined nor
            // an element, and is reused after that.
            val predicate = collector ?: { element: UiModifier.Element ->
                result.add(element)
                true
            }.also { collector = it }
            // The predicate always returns true, so all is never stopped early.
            current.all(predicate)
        }
        return result
    }

    @JvmStatic
    fun sentinelHead(): UiModifier.Node = sentinelHead
}
