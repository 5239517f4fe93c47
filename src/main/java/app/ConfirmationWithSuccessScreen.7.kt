package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel

class ConfirmationWithSuccessScreen(
    val host: ScreenHost,
) : ComposeScreen() {

    override val options: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Render() {
        val content = ConfirmationWithSuccessContent()
        val confirmationWithSuccessViewModel = hiltViewModel<ConfirmationWithSuccessViewModel>()
        content.Content(confirmationWithSuccessViewModel) { output ->
            // Only the "done" navigation output closes the flow through the host
            if (output is ConfirmationWithSuccessContract.Output.Navigation.Done) {
                close(host as NavigationHost)
            }
        }
    }
}
