/*
 * Renders the loan origination success screen: a success renderer draws from a Hilt-provided view
 * model, and its done event exits the flow through the navigator passed in.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.loans.viewmodel.LoanOriginationSuccessFlowViewModel

class LoanOriginationSuccessScreen(
    private val impl: FlowNavigator,
) : ComposeScreen() {
    /**
     * Built once, so options() returns the same single default option on every call.
     */
    private val screenOptions: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    override fun options(): List<ScreenOption> {
        return screenOptions
    }


    @Composable
    override fun content() {
        val renderer: ScreenRenderer<SuccessUiState, SuccessContract.Action, SuccessContract.Output, SuccessContract.Output.Event> =
            SuccessScreenRenderer()
        val viewModel = hiltViewModel<LoanOriginationSuccessFlowViewModel>()
        renderer.Render(viewModel) { event ->
            // Only the completion event is handled here; it leaves the flow through the navigator.
            if (event is SuccessContract.Output.Event.Done) {
                // The injected navigator must be a FlowNavigationController for this cast to
                // succeed.
                FlowNavigation.exit(navigator() as FlowNavigationController, false)
            }
        }
    }

    fun navigator(): FlowNavigator {
        return impl
    }
}
