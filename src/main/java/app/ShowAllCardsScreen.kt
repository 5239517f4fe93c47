/*
 * Renders the all-cards screen by handing a Hilt-provided view model and a navigation callback to
 * a shared content component.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.ShowAllCardsViewModel

class ShowAllCardsScreen(val navigator: ScreenNavigator) : ComposeScreen() {

    override val listOfSerializers: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        // The content's type parameters tie state, actions and effects together, so the callback
        // below receives only navigation effects.
        val content: ScreenContent<ShowAllCardsState, ShowAllCardsContract.Action, ShowAllCardsContract.Effect, ShowAllCardsContract.Effect.Navigation> =
            ShowAllCardsContent()
        val viewModel = hiltViewModel<ShowAllCardsViewModel>()
        val onNavigation: (ShowAllCardsContract.Effect.Navigation) -> Unit = { navigation ->
            // Only the back event leaves the screen
            if (navigation is ShowAllCardsContract.Effect.Navigation.Back) {
                (navigator as Navigator).navigateBack()
            }
        }
        // The content component renders from the view model and calls onNavigation with its
        // navigation effects.
        content.Content(viewModel, onNavigation)
    }
}
