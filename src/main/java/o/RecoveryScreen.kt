/*
 * Renders the recovery screen as a scaffold showing the view model's text resource, with back
 * presses routed through an event filter to a dismiss action that closes the screen.
 */
package o

import app.BaseScreen

import androidx.activity.compose.BackHandler
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

class RecoveryScreen : BaseScreen<RecoveryViewModel, RecoveryScreenState.State, RecoveryScreenState.Event, RecoveryScreenState.Event.Navigation>() {

    @Composable
    override fun Content() {
        // remember keeps one filter across recompositions instead of creating a new one each time.
        val module = remember {
            EventFilter.create()
        }
        val valueOf = viewModel.textState()
        // The resource id is read again only when the text state object changes.
        val keyModule = remember(valueOf) {
            viewModel.textState().get()
        }
        val isLoading = viewModel.progressState().get()
        ScreenScaffold(
            topBar = {
                BackHandler(onBack = RecoveryLaunchAction(module, this@RecoveryScreen))
            },
            content = {
                Text(text = stringResource(id = keyModule))
            },
            isLoading = showProgress
        )
    }
}
