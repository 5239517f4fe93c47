/*
 * Fills a lazy-list scope with one composable row per item, picking the row lambda by the item's
 * position. Each lambda receives the screen and its own item.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ItemsLambda(
    private val items: List<ListItem>?,
    private val reference: ItemListScreen,
) : Lambda<Unit>(1), Function1<ItemsScope, Unit> {

    override fun invoke(locked: ItemsScope) {
        val now = items
        // A null list adds no rows, and an empty list adds none either.
        if (now != null) {
            now.forEachIndexed { index, item ->
                when (index) {
                    // Branches are tried in order, so a one-item list gets only the first-row
                    // lambda. With two items, index 1 equals size - 1 and gets the last-row
                    // lambda.
                    0 -> ItemsScope.addItem(
                        locked,
                        ComposableLambdaFactory.create(-1075148111, true, FirstItemLambda(reference, item))
                            as Function3<*, *, *, *>,
                    )
                    now.size - 1 -> ItemsScope.addItem(
                        locked,
                        ComposableLambdaFactory.create(-2049471014, true, LastItemLambda(reference, item))
                            as Function3<*, *, *, *>,
                    )
                    else -> ItemsScope.addItem(
                        locked,
                        ComposableLambdaFactory.create(-659338886, true, MiddleItemLambda(reference, item))
                            as Function3<*, *, *, *>,
                    )
                }
            }
        }
    }
}
