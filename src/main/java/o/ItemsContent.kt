/*
 * Emits one list item per label and picks the item body by position: FirstItemContent for the
 * first label, ItemWriteContent for the last and MiddleItemContent for the rest. Each body is
 * built with the shared generator and wrapped by ComposableLambdas.lambdaInstance under its own
 * fixed key.
 */
package o

import core.MiddleItemContent

import core.FirstItemContent

internal class ItemsContent(
    private val items: List<String>?,
    private val generator: ParameterGenerator
) : (ListScope) -> Unit {
    override fun invoke(locked: ListScope) {
        emitItems(locked)
    }

    fun emitItems(locked: ListScope) {
        // A null list emits no items.
        items?.let {
            val navigationItem = generator
            it.forEachIndexed { navigationPropertyDescriptor, label ->
                when (navigationPropertyDescriptor) {
                    0 -> ListScope.item(
                        locked,
                        ComposableLambdas.lambdaInstance(
                            232406334, true, FirstItemContent(navigationItem, label)
                        ) as Function3<*, *, *, *>
                    )
                    it.size - 1 -> ListScope.item(
                        locked,
                        ComposableLambdas.lambdaInstance(
                            96007975, true, ItemWriteContent(navigationItem, label)
                        ) as Function3<*, *, *, *>
                    )
                    else -> ListScope.item(
                        locked,
                        ComposableLambdas.lambdaInstance(
                            -1809290553, true, MiddleItemContent(navigationItem, label)
                        ) as Function3<*, *, *, *>
                    )
                }
            }
        }
    }
}
