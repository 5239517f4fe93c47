/*
 * Shows the forgot-PIN info screen by pairing a content renderer with a view model from Hilt, then
 * turning each navigation effect it emits into either finishing the host activity or opening a new
 * destination from the host's context.
 */
package o

import ro.fenbeto.commons.components.ScreenContent
import shared.ComposeScreen
import domain.ScreenHost

import common.UiState

import shared.Navigator

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.feature_pin_setup.viewmodel.PinSetupForgotPinInfoViewModel

class PinSetupForgotPinInfoScreen(val repository: ScreenHost) : ComposeScreen() {
    private val actions = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        val content: ScreenContent<UiState, Any, PinSetupForgotPinInfoContract.Effect, PinSetupForgotPinInfoContract.Effect.Navigation> =
            PinSetupForgotPinInfoContent()
        val viewModel: PinSetupForgotPinInfoViewModel = hiltViewModel()
        // Render gets the view model and a callback, and each navigation effect is passed to
        // handleEvent.
        content.Render(viewModel) { handleEvent(it) }
    }

    /**
     * Returns the same one-element list built once at construction.
     */
    override fun items(): List<ScreenOption> = actions

    private fun handleEvent(event: PinSetupForgotPinInfoContract.Effect.Navigation) {
        // The Back branch needs the host to be a HostActivity, or the cast throws
        // ClassCastException.
        when (event) {
            is PinSetupForgotPinInfoContract.Effect.Navigation.Back -> {
                (repository as HostActivity).updateNavStateAndFinish()
            }
            is PinSetupForgotPinInfoContract.Effect.Navigation.Forward -> {
                // The navigator is built from the host's context and opens the destination carried
                // by the effect.
                Navigator.from(repository.context())
                    .open(event.destination)
                    .start()
            }
        }
    }
}
