/*
 * Suspends while collecting the view model's selectedTab flow into a SelectedTabCollector.
 */
package o

import app.pago.rca.ui.rcaOffers.RcaOffersPageViewModel

class SelectedTabObserver(
    private val viewModel: RcaOffersPageViewModel,
    private val core: RcaOffersPageFragment
) {
    suspend fun observe() {
        viewModel.selectedTab.collect(SelectedTabCollector(core))
    }
}
