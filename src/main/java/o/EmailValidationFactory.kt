package o

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.ui.email.validationScreen.EmailValidationViewModel
import o.isLastChallenge
import o.setLivenessPerformedChallenges

/**
 * Besides the three caller arguments, the fixed value 1500L is passed by position, just before
 * timeStamp.
 */
object EmailValidationFactory : (isLastChallenge, setLivenessPerformedChallenges) -> EmailValidationViewModel {
    override fun invoke(scope: isLastChallenge, parametersHolder: setLivenessPerformedChallenges): EmailValidationViewModel {
        // The caller's order is address, timestamp, activity view model. This differs from the
        // constructor call below, where timeStamp goes last.
        val emailAddress = parametersHolder.read(0, String::class) as String
        // Index 1 must hold a non-null Long. An Int argument fails the cast.
        val timeStamp = parametersHolder.read(1, Long::class) as Long
        val pagoActivityViewModel = parametersHolder.read(2, PagoActivityViewModel::class) as PagoActivityViewModel
        val provideFragmentManager = scope.RemoteActionCompatParcelizer(CallbackStub::class, null, null) as CallbackStub
        val consentToCameraEvents = scope.RemoteActionCompatParcelizer(ErrorTitle::class, null, null) as ErrorTitle
        val planRequestType = scope.RemoteActionCompatParcelizer(DismissDialog::class, null, null) as DismissDialog
        val takePhotoRequestCode = scope.RemoteActionCompatParcelizer(ExceptionHandler::class, null, null) as ExceptionHandler

        // The last constructor parameter keeps its default value.
        return EmailValidationViewModel(
            emailAddress,
            pagoActivityViewModel,
            provideFragmentManager,
            consentToCameraEvents,
            planRequestType,
            takePhotoRequestCode,
            1500L,
            timeStamp
        )
    }
}
