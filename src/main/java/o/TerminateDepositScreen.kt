/*
 * Declares a single-page Compose screen: its content gets a view model from Hilt and passes each
 * effect it emits to the supplied navigator.
 */
package o

import shared.ComposeScreen

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.deposits.viewmodel.TerminateDepositViewModel

class TerminateDepositScreen(
    val provider: TerminateDepositNavigator
) : ComposeScreen() {

    override val pages: List<ScreenPage> = listOf(
        ScreenPage.Default
    )

    @Composable
    override fun Content() {
        // Effects are not handled here; the navigator decides how to react to each one.
        TerminateDepositContent().Content(hiltViewModel<TerminateDepositViewModel>()) { effect ->
            provider.handle(effect)
        }
    }
}
