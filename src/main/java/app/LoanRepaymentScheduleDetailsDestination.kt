/*
 * Wraps the repayment schedule details screen as a navigation destination. Content builds the
 * screen, gets its view model from Hilt and renders it, and only back-navigation events reach the
 * navigator.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.loans.viewmodel.LoanRepaymentScheduleDetailsViewModel

class LoanRepaymentScheduleDetailsDestination(
    val navigator: Navigator
) : ComposeDestination() {

    /**
     * Built once per destination, so every options() call returns this same one-item list.
     */
    private val options: List<DestinationOption> = listOf(
        DestinationOption.DEFAULT
    )

    @Composable
    override fun Content() {
        val screen: Screen<
            ScreenArgs,
            LoanRepaymentScheduleDetailsContract.State,
            LoanRepaymentScheduleDetailsContract.State.Action,
            LoanRepaymentScheduleDetailsContract.State.Action.Event
        > = LoanRepaymentScheduleDetailsScreen()

        // The view model is scoped to the current ViewModelStoreOwner, so it outlives
        // recomposition.
        val vm = hiltViewModel<LoanRepaymentScheduleDetailsViewModel>()
        // Events other than NavigateBack are ignored; the navigator must be an AppNavigator at
        // runtime for the cast to succeed.
        screen.Render(vm) { event ->
            // Leave the screen when it asks to go back
            if (event is LoanRepaymentScheduleDetailsContract.State.Action.Event.NavigateBack) {
                (navigator as AppNavigator).navigateBack()
            }
        }
    }

    override fun options(): List<DestinationOption> = options
}
