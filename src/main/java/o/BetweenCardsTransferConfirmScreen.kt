/*
 * Shows a Compose screen that gets a Hilt-provided view model and renders the transfer-confirm
 * content with it. It turns each navigation effect into a ScreenNavigation call on the dao, cast
 * to NavigationHost.
 */
package o

import shared.ComposeScreen

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.p2p.viewmodel.BetweenCardsTransferConfirmViewModel
import app.NavigationHost

class BetweenCardsTransferConfirmScreen(val dao: SystemIdInfoDao_Impl) : ComposeScreen() {

    @Composable
    override fun Content() {
        val viewModel = hiltViewModel<BetweenCardsTransferConfirmViewModel>()
        BetweenCardsTransferConfirmContent().Render(viewModel) {
            // Open passes null, null and 3 to ScreenNavigation.open, and Close just closes through
            // the same host.
            when (it) {
                is BetweenCardsTransferConfirmContract.Effect.Navigation.Open ->
                    ScreenNavigation.open(dao as NavigationHost, null, null, 3)

                is BetweenCardsTransferConfirmContract.Effect.Navigation.Close ->
                    ScreenNavigation.close(dao as NavigationHost)
            }
        }
    }

    /**
     * Declares SdkConfigurationValidations.read as this screen's only configuration entry.
     */
    override val configs: List<SdkConfigurationValidations> = listOf(SdkConfigurationValidations.read)
}
