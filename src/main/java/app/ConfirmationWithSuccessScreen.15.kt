package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import o.SystemIdInfoDao_Impl
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel

class ConfirmationWithSuccessScreen(
    val dao: SystemIdInfoDao_Impl
) : ComposeScreen() {
    override val fetchers: List<Fetcher> = listOf(Fetcher.DEFAULT)

    @Composable
    override fun Content() {
        val viewModel = hiltViewModel<ConfirmationWithSuccessViewModel>()
        ConfirmationWithSuccessContent().Content(viewModel) { event ->
            if (event is ConfirmationWithSuccessContract.Ui.Event.Continue) {
                // Routed through the navigator's dispatcher, which picks the target from the trailing numbers
                Navigator.dispatch(
                    arrayOf<Any?>(this@ConfirmationWithSuccessScreen.dao, Destinations.NEXT, false, false, false, false, 510),
                    1269420002, -1269419997, 510,
                )
            }
        }
    }
}
