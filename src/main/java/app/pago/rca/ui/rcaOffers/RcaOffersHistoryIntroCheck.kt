package app.pago.rca.ui.rcaOffers

import common.ExtraInfoWrapper

public class RcaOffersHistoryIntroCheck(private val model: RcaOffersPageViewModel) {
    // Reads the stored flag that tells whether the offers history intro should be shown.
    public suspend fun shouldShowIntro(): Boolean {
        val extraInfoWrapper = model.extraInfoWrapper
        // The key must match the one used when this flag is stored.
        return extraInfoWrapper.shouldShowRcaOffersHistoryIntro()
    }
}
