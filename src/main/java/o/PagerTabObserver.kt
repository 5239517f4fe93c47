/*
 * Routes the view model's changeTabEvent indices to PagerTabCollector, which switches the pager.
 */
package o

import app.pago.rca.ui.rcaOffers.RcaOffersPageViewModel

class PagerTabObserver(
    private val viewModel: RcaOffersPageViewModel,
    private val core: RcaOffersPageFragment
) {
    suspend fun observe() {
        viewModel.changeTabEvent.collect(PagerTabCollector(core))
    }
}
