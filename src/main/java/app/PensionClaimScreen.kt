/*
 * Shows the pension claim UI by rendering PensionClaimContent with a PensionClaimViewModel
 * obtained through Hilt, and turns the content's navigation effects into calls on the injected
 * navigator.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.pensions.viewmodel.PensionClaimViewModel
import shared.PensionClaimContract
import shared.PensionClaimState

/**
 * Screen hosting the pension claim content; closes the flow when the content asks for it.
 */
class PensionClaimScreen(val navigator: ScreenNavigator) : ComposeScreen() {
    override val features: List<ScreenFeature> = listOf(ScreenFeature.PENSION_CLAIM)

    @Composable
    override fun Content() {
        val content: ScreenContent<PensionClaimState, PensionClaimContract.Event, PensionClaimContract.Effect, PensionClaimContract.Effect.Navigation> =
            PensionClaimContent()
        // The lambda receives each navigation effect from the content; only Close closes the flow,
        // and any other navigation effect is ignored here.
        content.Render(
            hiltViewModel<PensionClaimViewModel>(),
            { navigation ->
                if (navigation is PensionClaimContract.Effect.Navigation.Close) {
                    navigator.closeFlow()
                }
            }
        )
    }
}
