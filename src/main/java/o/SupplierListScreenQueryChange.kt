/*
 * Forwards each new SearchQuery to the screen's action handler as a Search.QueryChanged action.
 */
package o

internal class SupplierListScreenQueryChange(private val name: SupplierListScreen) : (SearchQuery) -> Unit {
    override fun invoke(query: SearchQuery) {
        onQueryChange(query)
    }

    fun onQueryChange(query: SearchQuery) {
        name.actionHandler().invoke(SupplierScreenAction.Search.QueryChanged(query))
    }
}
