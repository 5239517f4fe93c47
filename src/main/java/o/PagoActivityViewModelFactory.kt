/*
 * Creates a PagoActivityViewModel whose only dependency, a StringWrapper, comes from the scope.
 * The parameters holder is accepted but never read, so callers need not pass any values.
 */
package o

import app.pago.buffer.PagoActivityViewModel
import domain.StringWrapper
import o.isLastChallenge
import o.setLivenessPerformedChallenges

object PagoActivityViewModelFactory : (isLastChallenge, setLivenessPerformedChallenges) -> PagoActivityViewModel {
    override fun invoke(scope: isLastChallenge, parametersHolder: setLivenessPerformedChallenges): PagoActivityViewModel {
        val stringWrapper = scope.RemoteActionCompatParcelizer(StringWrapper::class, null, null) as StringWrapper
        return PagoActivityViewModel(stringWrapper = stringWrapper)
    }
}
