/*
 * Assembles a PersonDetailViewModel from five positional parameters and several scope lookups.
 * Index 0 holds the activity view model, index 1 the owner id string, index 2 the PersonType, and
 * indices 3 and 4 two Booleans. The two flags share a type, so swapping them passes both casts and
 * silently changes their meaning.
 */
package o

import androidx.lifecycle.SavedStateHandle
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.person.PersonType
import app.pago.rca.ui.person.detail.PersonDetailViewModel
import kotlinx.coroutines.CoroutineDispatcher
import o.isLastChallenge
import o.setLivenessPerformedChallenges

object PersonDetailFactory : (isLastChallenge, setLivenessPerformedChallenges) -> PersonDetailViewModel {
    override fun invoke(scope: isLastChallenge, parametersHolder: setLivenessPerformedChallenges): PersonDetailViewModel {
        val pagoActivityViewModel = parametersHolder.read(0, PagoActivityViewModel::class) as PagoActivityViewModel
        val ownerId = parametersHolder.read(1, String::class) as String
        val personType = parametersHolder.read(2, PersonType::class) as PersonType
        val isSelected = parametersHolder.read(3, Boolean::class) as Boolean
        val isCompanyOrDriver = parametersHolder.read(4, Boolean::class) as Boolean
        val otherActionHandler = scope.RemoteActionCompatParcelizer(OtherActionHandler::class, null, null) as OtherActionHandler
        val navigationEvents = scope.RemoteActionCompatParcelizer(NavigationEvents::class, null, null) as NavigationEvents
        // OtherActionHandler is requested from the scope a second time here, and that result is
        // wrapped in ActionHandlerPayload. The view model receives this payload as a separate
        // argument from the handler fetched above.
        val actionHandlerPayload = ActionHandlerPayload(
            scope.RemoteActionCompatParcelizer(OtherActionHandler::class, null, null) as OtherActionHandler
        )

        val savedStateHandle = scope.RemoteActionCompatParcelizer(SavedStateHandle::class, null, null) as SavedStateHandle
        // As in the consent factory, the IO dispatcher comes from AppDispatchers, not from the
        // scope.
        val ioDispatcher: CoroutineDispatcher = AppDispatchers.ioDispatcher()

        return PersonDetailViewModel(
            actionHandler = otherActionHandler,
            pagoActivityViewModel = pagoActivityViewModel,
            actionHandlerPayload = actionHandlerPayload,
            navigationEvents = navigationEvents,
            ownerId = ownerId,
            personType = personType,
            isSelected = isSelected,
            isCompanyOrDriver = isCompanyOrDriver,
            savedStateHandle = savedStateHandle,
            ioDispatcher = ioDispatcher
        )
    }
}
