/*
 * Renders the travel insurance coverage details UI from a Hilt-provided view model and handles its
 * effects, acting only on the Close navigation effect by finishing through the navigator.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.feature_travel.viewmodel.TravelInsuranceCoverageDetailsViewModel

public class TravelInsuranceCoverageDetailsScreen(
    val dao: ScreenNavigator,
) : BaseScreen() {

    override val items: List<Destination> = listOf(Destination.Home)

    @Composable
    override fun Content() {
        val component = TravelInsuranceCoverageDetailsComponent()
        val viewModel = hiltViewModel<TravelInsuranceCoverageDetailsViewModel>()
        component.Render(
            viewModel
        ) { effect ->
            when (effect) {
                is TravelInsuranceCoverageDetailsContract.Effect.Navigation.Close -> {
                    // Close needs dao to be an AppNavigator at runtime, because the cast throws
                    // ClassCastException for any other ScreenNavigator.
                    updateNavStateAndFinish(
                        dao as AppNavigator,
                    )
                }
                else -> Unit
            }
        }
    }
}
