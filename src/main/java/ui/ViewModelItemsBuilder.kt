/*
 * Builds list content by adding one composable block per item to the ListScope. The first item
 * uses ViewModelItemContent, the last uses LastItemContent and the rest use MiddleItemContent,
 * each wrapped by ComposableBlocks.create under its own fixed key. A null list adds nothing.
 */
package ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class ViewModelItemsBuilder(
    private val items: List<ListItem>?,
    private val screen: ItemListScreen,
) : Lambda<Unit>(1), (ListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ListScope) {
        val list = items
        if (list != null) {
            list.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        ListScope.addItem(
                            scope,
                            ComposableBlocks.create(-1417139670, true, ViewModelItemContent(screen, item))
                                as (ItemScope, Composer, Int) -> Unit
                        )
                    }
                    // Index 0 is matched first. A one-item list therefore gets only
                    // ViewModelItemContent, and a two-item list gets no middle block.
                    list.size - 1 -> {
                        ListScope.addItem(
                            scope,
                            ComposableBlocks.create(463274003, true, LastItemContent(screen, item))
                                as (ItemScope, Composer, Int) -> Unit
                        )
                    }
                    else -> {
                        ListScope.addItem(
                            scope,
                            ComposableBlocks.create(-1101663309, true, MiddleItemContent(screen, item))
                                as (ItemScope, Composer, Int) -> Unit
                        )
                    }
                }
            }
        }
    }
}
