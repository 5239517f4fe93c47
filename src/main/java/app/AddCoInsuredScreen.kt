/*
 * Hosts the add co-insured Compose screen: Content obtains a Hilt view model, passes it to
 * AddCoInsuredContent for rendering, and answers its navigation effects through the navigator
 * given to the constructor, which getNavigator returns.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.feature_travel.viewmodel.TravelInsuranceAddCoInsuredViewModel

class AddCoInsuredScreen(private val parameter: ScreenNavigator) : ComposeScreen() {
    private val screenTargets: List<ScreenTarget> = listOf(ScreenTarget.MAIN)

    @Composable
    override fun Content() {
        val viewModel: TravelInsuranceAddCoInsuredViewModel = hiltViewModel()
        // Back and Close both finish the flow the same way, and each needs the constructor's
        // navigator to be a FlowNavigator for its cast to succeed; any other effect is ignored.
        AddCoInsuredContent().Render(viewModel) { navigation ->
            if (navigation is AddCoInsuredContract.Effect.Navigation.Back) {
                (getNavigator() as FlowNavigator).updateNavStateAndFinish()
            } else if (navigation is AddCoInsuredContract.Effect.Navigation.Close) {
                (getNavigator() as FlowNavigator).updateNavStateAndFinish()
            }
        }
    }

    override fun getTargets(): List<ScreenTarget> {
        return screenTargets
    }

    fun getNavigator(): ScreenNavigator {
        return this.parameter
    }
}
