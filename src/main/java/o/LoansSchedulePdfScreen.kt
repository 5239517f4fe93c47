package o

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.loans.viewmodel.LoansScheduleViewPDFViewModel

class LoansSchedulePdfScreen(val navState: NavState) : ComposeScreen() {
    private val screenOptions: List<ScreenOption> = listOf(ScreenOptions.DEFAULT)

    @Composable
    override fun Content() {
        val content: ScreenContent<ScheduleUiModel, ScheduleViewModel.State, ScheduleViewModel.State.Intent, ScheduleViewModel.State.Intent.Event> =
            LoansSchedulePdfContent()
        val viewModel: LoansScheduleViewPDFViewModel = hiltViewModel()
        content.Content(viewModel) { event ->
            // Leaves the screen when the view model asks to finish
            if (event is ScheduleViewModel.State.Intent.Event.Finish) {
                NavStateActions.updateNavStateAndFinishDefaults(navState, null, null, 3)
            }
        }
    }

    override fun options(): List<ScreenOption> {
        return screenOptions
    }
}
