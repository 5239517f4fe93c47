/*
 * Returns a new RcaOffersSharedViewModel on each call and ignores both the scope and the holder.
 */
package o

import app.pago.rca.ui.rcaOffers.RcaOffersSharedViewModel
import o.isLastChallenge
import o.setLivenessPerformedChallenges

internal object RcaOffersSharedViewModelFactory : Function2<isLastChallenge, setLivenessPerformedChallenges, RcaOffersSharedViewModel> {
    override fun invoke(scope: isLastChallenge, holder: setLivenessPerformedChallenges): RcaOffersSharedViewModel {
        // No constructor arguments are given, so no scope lookup or holder read happens.
        return RcaOffersSharedViewModel()
    }
}
