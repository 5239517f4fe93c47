/*
 * Declares what the user consent screen sends to its logic and the one-time effects it gets back:
 * cancel, accept and the accept outcome go in, while going back or on to identity selection comes
 * out.
 */
package o

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the user consent screen. */
interface AuthenticatedData {
    sealed interface UserConsentUiEvent2 : ViewEvent {
        object Cancel : UserConsentUiEvent2
        object Accept : UserConsentUiEvent2
        object AcceptSucceeded : UserConsentUiEvent2
        object StopProcessing : UserConsentUiEvent2
    }

    sealed interface UserConsentUiEffect2 : ViewSideEffect {
        sealed interface Navigation : UserConsentUiEffect2 {
            object NavigateBack : Navigation
        }

        object NavigateToIdentitySelection : UserConsentUiEffect2
    }
}
