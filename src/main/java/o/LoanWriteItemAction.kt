/*
 * Fills a lazy list scope for an item list screen. A header row always comes first. After it comes
 * a loading row, an empty-state row, or one row per item followed by a footer, depending on the
 * resource state.
 */
package o

import shared.ResourceState

internal class LoanWriteItemAction(
    private val itemsState: ResourceState<List<ListItemModel>>,
    private val screen: ItemListScreen,
) : (ListScope) -> Unit {
    override fun invoke(p1: ListScope) {
        fillList(p1)
    }

    fun fillList(locked: ListScope) {
        ListScope.addItem(
            locked,
            ComposableLambdas.lambdaInstance(
                -496065443,
                true,
                ItemListHeader(screen),
            ),
        )
        // The branches are tested in order, so a true invoke() adds only the loading row even when
        // data is present. If the data is empty but the state is not loaded, nothing follows the
        // header.
        when {
            itemsState.invoke() -> {
                ListScope.addItem(
                    locked,
                    ItemListSingletons.instance.loadingItem(),
                )
            }

            ResourceState.isLoaded(itemsState) && itemsState.data()
                .isEmpty() -> {
                ListScope.addItem(
                    locked,
                    ComposableLambdas.lambdaInstance(
                        996317660,
                        true,
                        ItemListEmpty(screen),
                    ),
                )
            }

            itemsState.data().isNotEmpty() -> {
                val iterable = itemsState.data()
                val available = itemsState
                // Each row captures the whole state, its model and its zero-based index; the
                // footer is added once, after the last item.
                iterable.forEachIndexed { index, model ->
                    ListScope.addItem(
                        locked,
                        ComposableLambdas.lambdaInstance(
                            1876637889,
                            true,
                            ItemListEntry(available, model, index),
                        ),
                    )
                }
                ListScope.addItem(
                    locked,
                    ItemListSingletons.instance.footerItem(),
                )
            }
        }
    }
}
