/*
 * Applies each selected-tab index and builds the tabs first if they do not exist yet.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class SelectedTabCollector<T>(private val core: RcaOffersPageFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val selectedTab = (value as Number).toInt()
        onSelectedTab(selectedTab)
    }

    fun onSelectedTab(i: Int) {
        if (RcaOffersPageFragment.isTabsInitialized(core)) {
            RcaOffersPageFragment.updateSelectedTab(core, i)
        } else {
            // The tabs must exist before the initial tab is set, so initTabs runs first.
            RcaOffersPageFragment.initTabs(core)
            RcaOffersPageFragment.setInitialTab(core, i)
        }
    }
}
