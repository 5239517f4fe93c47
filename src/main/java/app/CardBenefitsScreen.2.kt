package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.settings.viewmodel.CardBenefitsViewModel1

public class CardBenefitsScreen(val navigator: ScreenNavigator) : ComposeScreen() {
    private val traits: List<ScreenTrait> = listOf(ScreenTrait.DEFAULT)

    @Composable
    override fun Content() {
        val content: ScreenContent<CardBenefitsUiModel, CardBenefitsContract.State, CardBenefitsContract.Action, CardBenefitsContract.Action.Navigation> =
            CardBenefitsContent()
        val viewModel: ComposeViewModel = hiltViewModel<CardBenefitsViewModel1>()
        content.Render(viewModel) { navigation ->
            // Leaves the screen when the content asks to go back.
            if (navigation is CardBenefitsContract.Action.Navigation.Back) {
                (navigator as Navigator).navigateBack()
            }
        }
    }

    override fun traits(): List<ScreenTrait> = traits
}
