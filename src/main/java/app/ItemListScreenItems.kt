/*
 * Fills a list scope with one composable row per item of a screen's list. It picks first, last or
 * middle row content by position, and each row captures its item and the owning screen.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ItemListScreenItems(
    internal val items: List<ListItem>?,
    internal val screen: ItemListScreen
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        addItems(p1 as ListScope)
        return Unit
    }

    fun addItems(scope: ListScope) {
        val list = items
        // A null list adds no rows, and an empty one adds none either.
        if (list != null) {
            val owner = screen
            list.forEachIndexed { index, item ->
                if (index == 0) {
                    ListScope.addItem(
                        scope,
                        ComposableLambdas.create(1241356229, true, ItemListScreenFirstItem(item, owner)) as Function3<*, *, *, *>
                    )
                } else if (index == list.size - 1) {
                    ListScope.addItem(
                        scope,
                        ComposableLambdas.create(2113068654, true, ItemListScreenLastItem(item, owner)) as Function3<*, *, *, *>
                    )
                } else {
                    ListScope.addItem(
                        scope,
                        ComposableLambdas.create(1061669390, true, ItemListScreenMiddleItem(owner, item)) as Function3<*, *, *, *>
                    )
                }
            }
        }
    }
}
