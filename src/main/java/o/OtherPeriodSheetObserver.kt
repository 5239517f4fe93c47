/*
 * Suspends while collecting the view model's openOtherPeriodBottomSheetEvent flow, so each event
 * opens the bottom sheet through OtherPeriodSheetCollector.
 */
package o

import app.pago.rca.ui.rcaOffers.RcaOffersPageViewModel

class OtherPeriodSheetObserver(
    private val viewModel: RcaOffersPageViewModel,
    private val core: RcaOffersPageFragment
) {
    suspend fun observe() {
        viewModel.openOtherPeriodBottomSheetEvent.collect(
            OtherPeriodSheetCollector(core)
        )
    }
}
