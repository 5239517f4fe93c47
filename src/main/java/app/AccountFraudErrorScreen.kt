/*
 * Renders the account fraud error content with a Hilt-provided view model and closes through the
 * app navigator when the close action is emitted.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.AccountFraudErrorViewModel

class AccountFraudErrorScreen(
    private val navigator: Navigator
) : Screen() {

    private val list = listOf(
        ScreenOption.DEFAULT
    )

    @Composable
    override fun Content() {
        val container = AccountFraudErrorContent()
        // hiltViewModel keeps the same instance across recompositions.
        val vm = hiltViewModel<AccountFraudErrorViewModel>()
        container.Content(vm) {
            // Only the close action is handled here; it is passed on to the enrollment navigation
            if (it is AccountFraudErrorContract.UiState.Action.Close) {
                // The stored navigator must be an AppNavigator, or this cast throws at runtime.
                NavigatorActions.close(navigator() as AppNavigator)
            }
        }
    }

    override fun options(): List<ScreenOption> =
        list

    fun navigator() = navigator
}
