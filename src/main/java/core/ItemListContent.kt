/*
 * Fills a list scope with one composable item per ListItem, choosing its content class by the
 * entry's position. Each content object holds the screen, the entry and the callback, and calls
 * back into ItemListScreen.itemRow when it is composed.
 */
package core

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Adds one item per entry; the first and the last entry get their own content.
 */
internal class ItemListContent(
    private val list: List<ListItem>,
    private val screen: ItemListScreen,
    private val function: Function1<String, Unit>
) : Lambda<Unit>(1), Function1<ListScope, Unit> {
    override fun invoke(scope: ListScope) {
        // Example with three entries: index 0 gets FirstItemContent, index 1 gets
        // MiddleItemContent, index 2 gets LastItemContent. An empty list adds no items.
        list.forEachIndexed { index, item ->
            if (index == 0) {
                // Each position kind has its own fixed key, and true is passed to
                // composableLambda; the same key -863956511 used for middle entries is also the
                // trace key in MiddleItemContent.
                ListScope.item(
                    scope,
                    ComposableLambdas.composableLambda(
                        1738303882,
                        true,
                        FirstItemContent(
                            screen,
                            item,
                            function
                        )
                    ) as Function3<ItemScope, Composer, Int, Unit>
                )
            } else if (index == list.size - 1) {
                ListScope.item(
                    scope,
                    ComposableLambdas.composableLambda(
                        -207054463,
                        true,
                        LastItemContent(
                            screen,
                            item,
                            function
                        )
                    ) as Function3<ItemScope, Composer, Int, Unit>
                )
            } else {
                ListScope.item(
                    scope,
                    ComposableLambdas.composableLambda(
                        -863956511,
                        true,
                        MiddleItemContent(
                            screen,
                            item,
                            function
                        )
                    ) as Function3<ItemScope, Composer, Int, Unit>
                )
            }
        }
    }
}
