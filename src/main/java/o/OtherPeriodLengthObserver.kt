/*
 * Feeds otherPeriodLength into an OtherPeriodLengthCollector and suspends while the flow keeps
 * emitting.
 */
package o

import app.pago.rca.ui.rcaOffers.RcaOffersPageViewModel

class OtherPeriodLengthObserver(
    private val viewModel: RcaOffersPageViewModel,
    private val core: RcaOffersPageFragment
) {
    suspend fun observe() {
        viewModel.otherPeriodLength.collect(
            OtherPeriodLengthCollector(core)
        )
    }
}
