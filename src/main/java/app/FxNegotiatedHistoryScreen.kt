/*
 * Shows the negotiated FX history by giving a Hilt-provided view model to a renderer, and
 * navigates back when the renderer emits the Back effect; its traits are the fixed default list.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.fx.viewmodel.accounts.FxNegotiatedHistoryViewModel
import shared.FxNegotiatedHistoryContract

class FxNegotiatedHistoryScreen(
    val navigator: Navigator,
) : Screen() {

    private val traitList: List<ScreenTrait> = listOf(ScreenTrait.DEFAULT)

    @Composable
    override fun Content() {
        val renderer = FxNegotiatedHistoryRenderer()
        val viewModel = hiltViewModel<FxNegotiatedHistoryViewModel>()
        // Only the Back navigation effect is acted on; any other effect is ignored.
        renderer.Render(viewModel) { navigation ->
            if (navigation is FxNegotiatedHistoryContract.Effect.Navigation.Back) {
                // The navigator must be an AppNavigator at runtime, or this cast throws.
                NavigatorActions.navigateBack(navigator as AppNavigator, null, null, 3)
            }
        }
    }

    override fun traits(): List<ScreenTrait> {
        return traitList
    }
}
