/*
 * Builds a DemoViewModel from the activity view model at position 0, plus navigation events and
 * string ids fetched from the scope. The constructor is called with named arguments, so the order
 * of those arguments does not matter.
 */
package o

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.demo.DemoViewModel
import o.isLastChallenge
import o.setLivenessPerformedChallenges

object DemoFactory : (isLastChallenge, setLivenessPerformedChallenges) -> DemoViewModel {
    override fun invoke(scope: isLastChallenge, parametersHolder: setLivenessPerformedChallenges): DemoViewModel {
        val pagoActivityViewModel = parametersHolder.read(0, PagoActivityViewModel::class) as PagoActivityViewModel
        val navigationEvents = scope.RemoteActionCompatParcelizer(NavigationEvents::class, null, null) as NavigationEvents
        val stringResourceIds = scope.RemoteActionCompatParcelizer(StringIds::class, null, null) as StringIds
        return DemoViewModel(navigationEvents = navigationEvents, pagoActivityViewModel = pagoActivityViewModel, stringResourceIds = stringResourceIds)
    }
}
