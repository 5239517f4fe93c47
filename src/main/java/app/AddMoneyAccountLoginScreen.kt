/*
 * A single-page Compose screen that takes its view model from Hilt, renders it through
 * AddMoneyAccountLoginContent and listens for effects during rendering. Only the Finish effect is
 * acted on, by having the host update navigation state and finish.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.p2p.viewmodel.AddMoneyAccountLoginViewModel

class AddMoneyAccountLoginScreen(val host: ScreenHost) : ComposeScreen() {

    /**
     * The list is built once per screen instance, and screenPages returns that same list.
     */
    private val pages: List<ScreenPage> = listOf(ScreenPage.MAIN)

    override fun screenPages(): List<ScreenPage> = pages

    @Composable
    override fun Content() {
        // hiltViewModel ties the instance to the current view model store owner, so recomposition
        // reuses it.
        val viewModel: AddMoneyAccountLoginViewModel = hiltViewModel()
        val content: ScreenContent<AddMoneyAccountLoginState, AddMoneyAccountLoginContract.Event, AddMoneyAccountLoginContract.UiAction, AddMoneyAccountLoginContract.UiAction.Effect> =
            AddMoneyAccountLoginContent()
        content.Render(viewModel) { effect ->
            // Closes the hosting screen when the view model asks to finish
            if (effect is AddMoneyAccountLoginContract.UiAction.Effect.Finish) {
                (host as NavigationHost).updateNavStateAndFinishDefaults()
            }
        }
    }
}
