/*
 * Listeners for a search list screen. One watches adapter changes to toggle the binding's
 * has-items flag, one reacts to sort choices, and one reacts to search input state changes. They
 * hold only the screen and reach its binding and view model through a dispatch call at each use.
 */
package app

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView

class SearchListItemObserver internal constructor(
    private val screen: SearchListScreen,
    private val adapter: SearchListAdapter
) : RecyclerView.AdapterDataObserver() {

    /**
     * Range callbacks pass the size of the changed range, not the adapter total.
     */
    override fun write(start: Int, itemCount1: Int) {
        this.showHasItems(itemCount1)
    }

    override fun RemoteActionCompatParcelizer(start: Int, itemCount: Int) {
        this.showHasItems(itemCount)
    }

    /**
     * Only this no-argument callback reads the adapter's full item count.
     */
    override fun IconCompatParcelizer() {
        showHasItems(this.adapter.itemCount)
    }

    override fun read(start: Int, itemCount1: Int) {
        this.showHasItems(itemCount1)
    }

    /**
     * hasItems is set true for any count above zero, e.g. 1 gives true and 0 gives false.
     */
    private fun showHasItems(itemCount: Int) {
        (CallDispatcher.dispatch(arrayOf<Any?>(screen), -1662970993, 1662970994, System.identityHashCode(screen)) as SearchListBinding)
            .setHasItems(itemCount > 0)
    }

}

class SortOptionSelectedListener internal constructor(private val screen: SearchListScreen) : AdapterView.OnItemSelectedListener {

    /**
     * enter and exit bracket the whole handler with try/finally, so exit still runs after the
     * early return.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        InteractionTracker.enter(view)
        try {
            if (SearchListScreen.isSelectionEnabled(this.screen)) {
                // Picking the frequently-used position while it is disabled shows an info dialog
                // and resets the selection to alphabetic. The return skips the reload and
                // updateList below.
                if (SearchListScreen.isFrequentlyUsedDisabled(this.screen) && position == SortOrder.FREQUENTLY_USED.position) {
                    val title = this.screen.getString(UiRes.Strings.frequentlyUsedTitle)
                    val message = this.screen.getString(UiRes.Strings.frequentlyUsedMessage)
                    this.screen.showInfoDialog(title, message, null, null)
                    this.screen.setSortSelection(SortOrder.ALPHABETIC.position)
                    return
                }
                // The sort goes to the view model only when frequently-used is enabled, but items
                // are reloaded with the current search text either way.
                if (!SearchListScreen.isFrequentlyUsedDisabled(this.screen)) {
                    (SearchListScreen.dispatch(arrayOf<Any?>(this.screen), -239535259, 239535259, System.currentTimeMillis().toInt()) as SearchFeature.SearchViewModel)
                        .selectSort(position)
                }
                val viewModel = SearchListScreen.dispatch(arrayOf<Any?>(this.screen), -239535259, 239535259, System.currentTimeMillis().toInt()) as SearchFeature.SearchViewModel
                val binding = CallDispatcher.dispatch(arrayOf<Any?>(this.screen), -1662970993, 1662970994, System.identityHashCode(this.screen)) as SearchListBinding
                SearchFeature.SearchViewModel.loadItems(viewModel, binding.searchInput.currentText(), TextProvider.text(UiRes.Strings.searchLabel))
            }
            // Runs when selection is disabled or after the reload above.
            SearchListScreen.updateList(this.screen)
        } finally {
            InteractionTracker.exit()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}

class SearchInputStateCallback internal constructor(private val screen: SearchListScreen) : SearchStateCallback() {

    /**
     * Re-enables sorting when the input is cleared, undoing the disable applied when search is
     * switched off.
     */
    override fun onCleared() {
        SearchListScreen.setSortEnabled(this.screen, true)
    }

    override fun onStateChanged(state: Int, checked: Boolean) {
        // Only state 2 is handled, and every other state is ignored.
        if (state != 2) {
            return
        }
        val isChecked = checked
        SearchListScreen.setSearchActive(this.screen, isChecked)
        (CallDispatcher.dispatch(arrayOf<Any?>(this.screen), -1662970993, 1662970994, System.identityHashCode(this.screen)) as SearchListBinding)
            .setSearchActive(isChecked)
        // plain text without suggestions
        (CallDispatcher.dispatch(arrayOf<Any?>(this.screen), -1662970993, 1662970994, System.identityHashCode(this.screen)) as SearchListBinding)
            .searchInput.setInputType(524289)
        // Turning search on clears old results, hides sorting and applies the current text.
        // Turning it off shows sorting but leaves it disabled until onCleared.
        if (isChecked) {
            (SearchListScreen.dispatch(arrayOf<Any?>(this.screen), -239535259, 239535259, System.currentTimeMillis().toInt()) as SearchFeature.SearchViewModel)
                .clearResults()
            (CallDispatcher.dispatch(arrayOf<Any?>(this.screen), -1662970993, 1662970994, System.identityHashCode(this.screen)) as SearchListBinding)
                .setSortVisible(false)
            SearchListScreen.applySearch(
                this.screen,
                (CallDispatcher.dispatch(arrayOf<Any?>(this.screen), -1662970993, 1662970994, System.identityHashCode(this.screen)) as SearchListBinding)
                    .searchInput.currentText()
            )
        } else {
            (CallDispatcher.dispatch(arrayOf<Any?>(this.screen), -1662970993, 1662970994, System.identityHashCode(this.screen)) as SearchListBinding)
                .setSortVisible(true)
            SearchListScreen.setSortEnabled(this.screen, false)
        }
    }

}
