/*
 * Builds a SavedOffersCalendarViewModel. It reads the OffersCalendarModel at index 0 and the
 * activity view model at index 1, which is the reverse of the order most other factories here use.
 */
package o

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.rca.savedOffers.OffersCalendarModel
import app.pago.rca.ui.rcaOffers.savedOffers.SavedOffersCalendarViewModel
import domain.RcaOffersRepository
import domain.StringWrapper
import o.isLastChallenge
import o.setLivenessPerformedChallenges

object SavedOffersCalendarFactory : (isLastChallenge, setLivenessPerformedChallenges) -> SavedOffersCalendarViewModel {
    override fun invoke(scope: isLastChallenge, parametersHolder: setLivenessPerformedChallenges): SavedOffersCalendarViewModel {
        val offersCalendarModel = parametersHolder.read(0, OffersCalendarModel::class) as OffersCalendarModel
        val pagoActivityViewModel = parametersHolder.read(1, PagoActivityViewModel::class) as PagoActivityViewModel
        val exceptionHandler = scope.RemoteActionCompatParcelizer(StringWrapper::class, null, null) as StringWrapper
        val pagoActivityViewModel1 = scope.RemoteActionCompatParcelizer(RcaOffersRepository::class, null, null) as RcaOffersRepository
        // Constructor arguments are positional: the calendar model, the activity view model, the
        // string wrapper, and then the offers repository held in pagoActivityViewModel1.
        return SavedOffersCalendarViewModel(offersCalendarModel, pagoActivityViewModel, exceptionHandler, pagoActivityViewModel1)
    }
}
