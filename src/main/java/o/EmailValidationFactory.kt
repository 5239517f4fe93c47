/*
 * Builds an EmailValidationViewModel from three positional parameters and four scope lookups.
 * Unlike most of the other factories here, this one expects the activity view model at index 2.
 * Index 0 must hold the email address string and index 1 a Long timestamp.
 */
package o

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.ui.email.validationScreen.EmailValidationViewModel
import common.EmailRepository
import common.StringProvider
import common.TimerUseCase
import o.isLastChallenge
import o.setLivenessPerformedChallenges

object EmailValidationFactory : (isLastChallenge, setLivenessPerformedChallenges) -> EmailValidationViewModel {
    override fun invoke(scope: isLastChallenge, parametersHolder: setLivenessPerformedChallenges): EmailValidationViewModel {
        val emailAddress = parametersHolder.read(0, String::class) as String
        // Only a Long value passes this cast; a null or a boxed Int at index 1 makes it throw.
        val timeStamp = parametersHolder.read(1, Long::class) as Long
        val pagoActivityViewModel = parametersHolder.read(2, PagoActivityViewModel::class) as PagoActivityViewModel
        val provideFragmentManager = scope.RemoteActionCompatParcelizer(EmailRepository::class, null, null) as EmailRepository
        val consentToCameraEvents = scope.RemoteActionCompatParcelizer(UserProfileRepository::class, null, null) as UserProfileRepository
        val planRequestType = scope.RemoteActionCompatParcelizer(TimerUseCase::class, null, null) as TimerUseCase
        val takePhotoRequestCode = scope.RemoteActionCompatParcelizer(StringProvider::class, null, null) as StringProvider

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
