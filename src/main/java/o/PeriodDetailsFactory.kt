/*
 * Builds a PeriodDetailsViewModel from three positional parameters and one RcaRepository fetched
 * from the scope. The three parameters are the activity view model, the summary period model and a
 * Long.
 */
package o

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.summary.RcaSummaryPeriodModel
import app.pago.rca.ui.periodDetails.PeriodDetailsViewModel
import o.isLastChallenge
import o.setLivenessPerformedChallenges

object PeriodDetailsFactory : (isLastChallenge, setLivenessPerformedChallenges) -> PeriodDetailsViewModel {
    override fun invoke(scope: isLastChallenge, parametersHolder: setLivenessPerformedChallenges): PeriodDetailsViewModel {
        val pagoActivityViewModel = parametersHolder.read(0, PagoActivityViewModel::class) as PagoActivityViewModel
        val rcaSummaryPeriodModel = parametersHolder.read(1, RcaSummaryPeriodModel::class) as RcaSummaryPeriodModel
        // The Long at index 2 becomes currentRcaEndDate, and the period model at index 1 is passed
        // on as initialValue. A caller that swaps indices 1 and 2 gets a failed cast.
        val instantMillis = parametersHolder.read(2, Long::class) as Long
        val rcaRepository = scope.RemoteActionCompatParcelizer(RcaRepository::class, null, null) as RcaRepository

        return PeriodDetailsViewModel(
            activityViewModel = pagoActivityViewModel,
            rcaRepository = rcaRepository,
            initialValue = rcaSummaryPeriodModel,
            currentRcaEndDate = instantMillis,
        )
    }
}
