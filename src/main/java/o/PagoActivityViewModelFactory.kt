package o

import app.pago.buffer.PagoActivityViewModel
import o.isLastChallenge
import o.setLivenessPerformedChallenges

object PagoActivityViewModelFactory : (isLastChallenge, setLivenessPerformedChallenges) -> PagoActivityViewModel {
    /**
     * Nothing is read from parametersHolder. The only input is the exception handler looked up in
     * scope.
     */
    override fun invoke(scope: isLastChallenge, parametersHolder: setLivenessPerformedChallenges): PagoActivityViewModel {
        val exceptionHandler = scope.RemoteActionCompatParcelizer(ExceptionHandler::class, null, null) as ExceptionHandler
        return PagoActivityViewModel(exceptionHandler = exceptionHandler)
    }
}
