/*
 * Renders the card activation screen and turns its Back and Done navigation effects into calls on
 * the source navigator.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.CardActivateViewModel

/** Destination that shows the card activation screen. */
class CardActivateDestination(
    val source: Navigator,
) : ComposeDestination() {
        /**
         * Only the CARD_ACTIVATE page maps to this destination.
         */
        override val pages: List<Page> =
            listOf(
                Page.CARD_ACTIVATE,
            )

        @Composable
        override fun Content() {
            // The explicit type makes the callback below receive
            // CardActivateContract.Effect.Navigation values.
            val screen: Screen<
                CardActivateData,
                CardActivateContract.State,
                CardActivateContract.Effect,
                CardActivateContract.Effect.Navigation,
            > = CardActivateScreen()

            // Hilt supplies the view model from the current composition's view model store owner.
            val viewModel = hiltViewModel<CardActivateViewModel>()

            // Both branches cast source to NavigationController, so source must be one, or the
            // cast throws.
            screen.Render(viewModel) { navigation ->
                when (navigation) {
                    is CardActivateContract.Effect.Navigation.Back -> navigateBack(source as NavigationController, null, null, 3)
                    is CardActivateContract.Effect.Navigation.Done -> completeFlow(source as NavigationController)
                }
            }
        }
    }
