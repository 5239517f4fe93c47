/*
 * Shows the period-selection content for a negotiated deposit, backed by a Hilt-provided view
 * model, and routes that content's navigation effects back through this screen's navigator.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.deposits.viewmodel.SelectPeriodForNegotiatedDepositViewModel

class SelectPeriodForNegotiatedDepositScreen(val navigator: Navigator) : Screen() {
    private val items: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        val screen: ScreenContent<SelectPeriodState, SelectPeriodContract.Event, SelectPeriodContract.Effect, SelectPeriodContract.Effect.Navigation> = SelectPeriodForNegotiatedDepositContent()
        val viewModel: SelectPeriodForNegotiatedDepositViewModel = hiltViewModel()
        // Binding the handler to this screen lets navigation effects reach the screen's navigator.
        screen.render(viewModel, SelectPeriodNavigationHandler(this))
    }

    override fun options(): List<ScreenOption> {
        return items
    }
}
