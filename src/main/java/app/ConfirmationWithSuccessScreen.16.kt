package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel

class ConfirmationWithSuccessScreen(val dao: ScreenHost) : ComposeScreen() {
    private val firstItem: List<ScreenOption> = listOf(ScreenOption.STANDARD)

    @Composable
    override fun Content() {
        val content: ViewModelContent<ConfirmationData, ConfirmationContract.State, ConfirmationContract.Event, ConfirmationContract.Event.Outcome> =
            ConfirmationWithSuccessContent()
        val viewModel = hiltViewModel<ConfirmationWithSuccessViewModel>()
        content.Render(viewModel) { outcome ->
            if (outcome is ConfirmationContract.Event.Outcome.Finished) {
                Navigation.navigateBack(dao as Navigator, null, null, 3)
                Navigation.dispatch(
                    arrayOf<Any>(dao as Navigator, Destinations.ROOT, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
        }
    }

    override fun options(): List<ScreenOption> = firstItem
}
