/*
 * Creates an EmailInputViewModel from a single passed parameter, the activity view model at
 * position 0, and four collaborators fetched from the scope.
 */
package o

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.ui.email.inputScreen.EmailInputViewModel
import o.isLastChallenge
import o.setLivenessPerformedChallenges

object EmailInputFactory : (isLastChallenge, setLivenessPerformedChallenges) -> EmailInputViewModel {
    override fun invoke(scope: isLastChallenge, parametersHolder: setLivenessPerformedChallenges): EmailInputViewModel {
        val pagoActivityViewModel = parametersHolder.read(0, PagoActivityViewModel::class) as PagoActivityViewModel
        val provideFragmentManager = scope.RemoteActionCompatParcelizer(CallbackStub::class, null, null) as CallbackStub
        val consentToCameraEvents = scope.RemoteActionCompatParcelizer(ErrorTitle::class, null, null) as ErrorTitle
        val planRequestType = scope.RemoteActionCompatParcelizer(DismissDialog::class, null, null) as DismissDialog
        val takePhotoRequestCode = scope.RemoteActionCompatParcelizer(ExceptionHandler::class, null, null) as ExceptionHandler
        // Arguments are positional here, so the order CallbackStub, ErrorTitle, DismissDialog,
        // ExceptionHandler must match the constructor. Swapping two of them would still compile if
        // their types happened to line up.
        return EmailInputViewModel(pagoActivityViewModel, provideFragmentManager, consentToCameraEvents, planRequestType, takePhotoRequestCode)
    }
}
