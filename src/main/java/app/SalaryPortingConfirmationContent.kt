/*
 * Shows the salary porting confirmation screen with a Hilt-provided view model and turns its
 * effects into navigation through the injected NavigationViewModel. NavigateBack goes back,
 * Continue moves to Destinations.next, and any other effect is ignored.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.salaryporting.SalaryPortingConfirmationViewModel

class SalaryPortingConfirmationContent(
    private val viewModel: NavigationViewModel
) : ScreenContent() {
    /**
     * Built once per instance, so analytics() returns the same list on every call.
     */
    private val analytics = listOf(
        AnalyticsEvent.SalaryPortingConfirmationTracker
    )

    @Composable
    override fun Content() {
        val screen = SalaryPortingConfirmationScreen()
        // hiltViewModel scopes this view model to the current navigation back stack entry.
        val model = hiltViewModel<SalaryPortingConfirmationViewModel>()

        // The lambda runs for each effect the screen emits.
        screen.Content(model) { effect ->
            if (effect is SalaryPortingConfirmationContract.Action.Effect.NavigateBack) {
                NavigationActions.navigateBack(viewModel(), null, null, 3)
            } else if (effect is SalaryPortingConfirmationContract.Action.Effect.Continue) {
                // Arguments are packed for the navigation dispatcher, followed by its routing keys
                NavigationActions.navigate(
                    arrayOf<Any?>(
                        viewModel(),
                        Destinations.next,
                        true,
                        false,
                        false,
                        false,
                        494
                    ),
                    1269420002,
                    -1269419997,
                    494
                )
            }
        }
    }

    override fun analytics(): List<AnalyticsEvent> {
        return analytics
    }

    /**
     * Both navigation branches fetch the navigation model through this accessor.
     */
    fun viewModel(): NavigationViewModel {
        return viewModel
    }
}
