/*
 * Shows the travel insurance summary policy screen in Compose. Content gets a Hilt-provided
 * TravelInsuranceSummaryPolicyViewModel and passes it to a TravelInsuranceSummaryPolicyRenderer,
 * along with a callback that turns the renderer's navigation effects into dispatch calls carrying
 * the injected navigator. Only Continue and Close lead to a call, and any other navigation effect
 * is ignored.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.feature_travel.viewmodel.TravelInsuranceSummaryPolicyViewModel

class TravelInsuranceSummaryPolicyScreen(val navigator: NavigationController) : ComposeScreen() {

    /**
     * Built once per screen instance, so options() returns the same list on every call.
     */
    private val screenOptions = listOf(ScreenOption.STANDARD)

    override fun options(): List<ScreenOption> = screenOptions

    @Composable
    override fun Content() {
        // The four type arguments bind the renderer to this screen's UI state, actions, effects
        // and navigation effects.
        val renderer: ScreenRenderer<SummaryPolicyUiState, SummaryPolicyContract.Action, SummaryPolicyContract.Effect, SummaryPolicyContract.Effect.Navigation> =
            TravelInsuranceSummaryPolicyRenderer()
        // Obtained through Hilt during composition, so recomposition reuses the same instance.
        val viewModel = hiltViewModel<TravelInsuranceSummaryPolicyViewModel>()
        renderer.Render(
            viewModel,
            { navigation ->
                // Each navigation effect opens its destination through the navigator.
                when (navigation) {
                    is SummaryPolicyContract.Effect.Navigation.Continue -> {
                        // Continue and Close pass identical arguments except for the destination
                        // object, so only that element tells them apart.
                        MethodDispatcher.dispatch(
                            arrayOf(
                                navigator as Navigator,
                                ContinueDestination as Destination,
                                false,
                                false,
                                false,
                                false,
                                510,
                            ),
                            1269420002,
                            -1269419997,
                            510,
                        )
                    }

                    is SummaryPolicyContract.Effect.Navigation.Close -> {
                        MethodDispatcher.dispatch(
                            arrayOf(
                                navigator as Navigator,
                                CloseDestination as Destination,
                                false,
                                false,
                                false,
                                false,
                                510,
                            ),
                            1269420002,
                            -1269419997,
                            510,
                        )
                    }

                    else -> Unit
                }
            },
        )
    }
}
