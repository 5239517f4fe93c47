/*
 * Creates a ConsentViewModel. The activity view model and the consent screen state come from
 * positions 0 and 1 of the parameters holder, and the preferences and user profile repositories
 * are fetched from the scope.
 */
package o

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.consent.ConsentScreenState
import app.pago.rca.ui.consent.ConsentViewModel
import common.PreferencesProvider
import kotlinx.coroutines.CoroutineDispatcher
import o.isLastChallenge
import o.setLivenessPerformedChallenges

internal object ConsentFactory : (isLastChallenge, setLivenessPerformedChallenges) -> ConsentViewModel {
    override fun invoke(scope: isLastChallenge, parametersHolder: setLivenessPerformedChallenges): ConsentViewModel {
        val pagoActivityViewModel = parametersHolder.read(0, PagoActivityViewModel::class) as PagoActivityViewModel
        val consentScreenState = parametersHolder.read(1, ConsentScreenState::class) as ConsentScreenState
        val taskFuture = scope.RemoteActionCompatParcelizer(PreferencesProvider::class, null, null) as PreferencesProvider
        val errorTitle = scope.RemoteActionCompatParcelizer(UserProfileRepository::class, null, null) as UserProfileRepository
        // The dispatcher comes straight from AppDispatchers rather than from the scope, so no
        // scope lookup can change which dispatcher the view model receives.
        val ioDispatcher: CoroutineDispatcher = AppDispatchers.ioDispatcher()

        return ConsentViewModel(
            activityViewModel = pagoActivityViewModel,
            future = taskFuture,
            consentScreenState = consentScreenState,
            userProfileRepository = errorTitle,
            dispatcher = ioDispatcher
        )
    }
}
