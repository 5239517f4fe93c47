/*
 * Suspends while collecting the view model's showHistoryMenu flow into a HistoryMenuCollector.
 */
package o

class HistoryMenuObserver(
    private val core: RcaOffersPageFragment
) {
    suspend fun observe() {
        RcaOffersPageFragment.getViewModel(core).showHistoryMenu
            .collect(HistoryMenuCollector(core))
    }
}
