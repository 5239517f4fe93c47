/*
 * Renders the funds PDF screen by pairing FundsPdfContent with a Hilt-provided FundsPdfViewModel,
 * and closes the hosting screen when a close effect arrives.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.feature_assetmanagement.viewmodel.FundsPdfViewModel

class FundsPdfScreen(
    val host: ScreenHost
) : BaseScreen() {
    private val supportedOptions = listOf(
        ScreenOption.DEFAULT,
    )

    @Composable
    override fun Content() {
        val state: ScreenContent<FundsPdfState, FundsPdfContract.Input, FundsPdfContract.Output, FundsPdfContract.Output.Effect> =
            FundsPdfContent()
        // Effects other than Close are ignored, and closing requires host to implement
        // NavigationHost or the cast throws.
        state.Render(
            hiltViewModel<FundsPdfViewModel>(),
            {
                // The close effect is handed back to the hosting screen
                if (it is FundsPdfContract.Output.Effect.Close) {
                    (host as NavigationHost).close()
                }
            },
        )
    }

    /**
     * Reports only the default option.
     */
    override fun options() = supportedOptions
}
