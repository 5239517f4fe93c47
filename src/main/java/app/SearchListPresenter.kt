/*
 * Shows a list of search items and filters it by a query. Both loadItems and filter read the same
 * item list, built once, and hand their results to the view returned by getCompatValue.
 */
package app

class SearchListPresenter @InjectedConstructor constructor(
    view: SearchListContract.View,
    model: SearchListModel
) : BasePresenter<SearchListContract.View, SearchListModel>(view,
    model
), SearchListContract.Presenter {
    /**
     * Built by SearchItem.all() on the first loadItems or filter call, then reused.
     */
    private val fragments: List<SearchItem> by lazy { SearchItem.all() }
    override fun loadItems() {
        getCompatValue().showItems(fragments)
    }

    override fun filter(s: String) {
        // An item is kept when the dispatch on its title returns true; the subtitle is dispatched
        // only when the title check fails. The kept items are passed on as a mutable list.
        getCompatValue().showFilteredItems(fragments.filter { fragment ->
            ReflectiveDispatcher.dispatch(
                arrayOf<Any?>(fragment.title(), s, true),
                138735889,
                -138735875,
                System.currentTimeMillis().toInt()
            ) as Boolean || ReflectiveDispatcher.dispatch(
                arrayOf<Any?>(fragment.subtitle(), s, true),
                138735889,
                -138735875,
                System.currentTimeMillis().toInt()
            ) as Boolean
        }.toMutableList())
    }
}
