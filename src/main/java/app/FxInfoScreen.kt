/*
 * Shows the FX info page as a Compose screen. It gets a Hilt-provided view model and hands it to
 * FxInfoContent for rendering. Only the Close action is handled, by finishing the host, and every
 * other action is ignored.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.fx.viewmodel.accounts.FxInfoViewModel

class FxInfoScreen(
    val source: ScreenHost
) : ComposeScreen() {

    override val pages: List<ScreenPage> = listOf(
        ScreenPage.FX_INFO
    )

    @Composable
    override fun Content() {
        // hiltViewModel takes the instance from the nearest ViewModelStoreOwner, so the same view
        // model survives recomposition.
        val viewModel: FxInfoViewModel = hiltViewModel()
        FxInfoContent().Render(
            viewModel = viewModel,
            onAction = { action ->
                when (action) {
                    is FxInfoContract.Ui.Action.Close -> {
                        // The host must be an ActivityScreenHost here, because the cast is
                        // unchecked.
                        ScreenNavigation.finish(source as ActivityScreenHost, null, null, 3)
                    }

                    else -> Unit
                }
            }
        )
    }
}
