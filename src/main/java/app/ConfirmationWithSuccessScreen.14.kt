package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel

class ConfirmationWithSuccessScreen(val dao: ConfirmationWithSuccessArgs) : ComposeScreen() {

    override val entries: List<ScreenTag> = listOf(
        ScreenTag.CONFIRMATION,
    )

    @Composable
    override fun Content() {
        val content = ConfirmationWithSuccessContent()
        val viewModel = hiltViewModel<ConfirmationWithSuccessViewModel>()
        content.Content(
            viewModel,
            onNavigationEvent = { event ->
                when (event) {
                    is ConfirmationWithSuccessContract.Effect.Navigation.Next ->
                        // Static call through the dispatcher: arguments, method id pair and default-argument mask
                        MethodDispatcher.dispatch(
                            arrayOf<Any?>(dao, NavigationMode.DEFAULT, false, false, false, false, 510),
                            1269420002,
                            -1269419997,
                            510,
                        )
                    else -> {}
                }
            }
        )
    }
}
