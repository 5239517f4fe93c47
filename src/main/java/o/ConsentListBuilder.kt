/*
 * Adds one lazy-list item per consent entry to a LazyListScope, choosing a row builder by the
 * entry's position and giving each the shared selected list and select callback; inside each item
 * block that builder is called with the item scope.
 */
package o

import common.ConsentItem

import androidx.compose.foundation.lazy.LazyListScope

internal class ConsentListBuilder(
    private val list: List<ConsentItem>?,
    private val selectedItems: List<ConsentItem>,
    private val onSelect: (ConsentItem) -> Unit
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        val list = this.list
        // A null list adds no items.
        if (list != null) {
            for ((index, item) in list.withIndex()) {
                // The first and the last rows get their own content.
                when (index) {
                    // Index 0 is matched first, so a one-entry list gets only ConsentItemContent
                    // and never ConsentItemLast.
                    0 -> scope.item {
                        ConsentItemContent(
                            selectedItems,
                            item,
                            onSelect
                        )(this)
                    }

                    list.size - 1 -> scope.item {
                        ConsentItemLast(
                            selectedItems,
                            item,
                            onSelect
                        )(this)
                    }

                    else -> scope.item {
                        ConsentItemMiddle(
                            selectedItems,
                            item,
                            onSelect
                        )(this)
                    }
                }
            }
        }
    }
}
