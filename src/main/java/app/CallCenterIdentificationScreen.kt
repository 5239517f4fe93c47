package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.sca.viewmodel.CallCenterIdentificationViewModel

class CallCenterIdentificationScreen(private val dao: ScreenHost) : ComposeScreen() {

    private val items = listOf(
        ScreenFeature.DEFAULT
    )

    @Composable
    override fun Content() {
        val content: ScreenContent<
            CallCenterIdentificationModel,
            CallCenterIdentificationContract.State,
            CallCenterIdentificationContract.Event,
            CallCenterIdentificationContract.Event.Navigation
            > = CallCenterIdentificationContent()

        val viewModel = hiltViewModel<CallCenterIdentificationViewModel>()

        content.Content(viewModel) { navigation ->
            // A close request closes the host and resets its loading state.
            if (navigation is CallCenterIdentificationContract.Event.Navigation.Close) {
                HostActivityExtensions.close(getDao() as HostActivity, null, null, 3)
                HostActivityExtensions.setLoading(getDao() as HostActivity, false)
            }
        }
    }

    override fun features(): List<ScreenFeature> = items

    fun getDao(): ScreenHost {
        return dao
    }
}
