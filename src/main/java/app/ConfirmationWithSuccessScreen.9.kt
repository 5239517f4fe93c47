package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel

class ConfirmationWithSuccessScreen(val dao: ScreenHost) : ComposeScreen() {

    private val payloads = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        val content: ScreenContent<ConfirmationViewEvent, ConfirmationContract.State, ConfirmationContract.Effect, ConfirmationContract.Effect.Interaction> =
            ConfirmationWithSuccessContent()
        val viewModel: ConfirmationWithSuccessViewModel = hiltViewModel()
        // Only the finishing interaction is handled; it closes the host without a result.
        val onNextClicked: (ConfirmationContract.Effect.Interaction) -> Unit = { components ->
            if (components is ConfirmationContract.Effect.Interaction.Finish) {
                WorkflowViewModel.finish(dao as NavigationHost, false)
            }
        }

        content.Content(viewModel, onNextClicked)
    }

    override fun screenOptions(): List<ScreenOption> {
        return payloads
    }
}
