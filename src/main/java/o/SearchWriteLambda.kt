/*
 * Turns a selected SearchResultItem into an ItemSelected event built from its type, a String from
 * SearchResultItem.dispatch, and its label.
 */
package o

internal final class SearchWriteLambda(
    private val moduleFn: Function1<match.DetailsEvent, Unit>) : Function1<SearchResultItem, Unit> {

    fun onItemSelected(module: SearchResultItem) {
        // ItemType.valueOf throws IllegalArgumentException, and no event is sent, when typeName()
        // is null or names no ItemType constant.
        moduleFn.invoke(
            match.DetailsEvent.ItemSelected(
                ItemType.valueOf(module.typeName() ?: ""),
                SearchResultItem.dispatch(
                    arrayOf<Any?>(module),
                    -1149191186,
                    1149191186,
                    System.identityHashCode(module)
                ) as String,
                module.label()
            )
        )
    }

    override fun invoke(item: SearchResultItem) {
        this.onItemSelected(item)
    }
}
