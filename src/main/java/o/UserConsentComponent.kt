/*
 * Renders the consent screen for consent-type documents and turns its navigation effects into
 * calls on the held controller. Render pairs the screen with a Hilt-provided view model and a
 * navigation callback.
 */
package o

import ro.fenbeto.commons.components.ScreenContent
import domain.DocumentType

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.UserConsentViewModel

class UserConsentComponent(private val readFunction: ConsentController) : ConsentComponent() {
    private val supportedTypes: List<DocumentType> = listOf(DocumentType.CONSENT)

    override val supportedDocumentTypes: List<DocumentType>
        get() = supportedTypes

    val documentHandler: ConsentController
        get() = readFunction

    @Composable
    override fun Render() {
        val screen: ScreenContent<UserConsentState, UserConsentContract.Event, UserConsentContract.Effect, UserConsentContract.Effect.Navigation> =
            UserConsentScreen()
        // hiltViewModel keeps one instance per view-model store owner, so recompositions reuse it.
        val viewModel: UserConsentViewModel = hiltViewModel()
        // Both outcomes close the consent; a confirmation also moves the flow on.
        val onNavigation: (UserConsentContract.Effect.Navigation) -> Unit = { navigation ->
            if (navigation is UserConsentContract.Effect.Navigation.Dismissed) {
                ConsentActions.dismiss(documentHandler, null, null, 3)
            } else if (navigation is UserConsentContract.Effect.Navigation.Confirmed) {
                ConsentActions.dismiss(documentHandler, null, null, 3)
                // continueFlow runs only after dismiss returns, so the consent is closed first;
                // other navigation kinds match neither branch and do nothing.
                ConsentActions.continueFlow(documentHandler)
            }
        }
        screen.Content(viewModel, onNavigation)
    }
}
