/*
 * A Compose screen that renders the confirmation-with-success content for its Hilt view model and
 * turns two navigation events into router calls: Continue goes to the next destination, while
 * Finish pops the back stack and then makes one more dispatch call. The router is cast to
 * NavigationHost at each use, so the cast is only checked when one of these events arrives.
 */
package o

import ro.fenbeto.commons.components.ScreenContent
import shared.ComposeScreen
import app.Navigation

import shared.Destination

import shared.Navigator

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessContent
import app.NavigationHost
import app.ScreenTrait

class RouterConfirmationScreen(val router: SystemIdInfoDao_Impl) : ComposeScreen() {
    /**
     * Built once per instance, so traits returns the same list on each call.
     */
    private val screenTraits: List<ScreenTrait> = listOf(ScreenTrait.STANDARD)

    @Composable
    override fun Content() {
        val content: ScreenContent<ConfirmationWithSuccessUiModel, ConfirmationWithSuccessContract.State, ConfirmationWithSuccessContract.Event, ConfirmationWithSuccessContract.Event.Navigation> =
            ConfirmationWithSuccessContent()
        val viewModel = hiltViewModel<ConfirmationWithSuccessViewModel>()
        // Any other navigation event is ignored.
        content.Render(viewModel) { navigation: ConfirmationWithSuccessContract.Event.Navigation ->
            if (navigation is ConfirmationWithSuccessContract.Event.Navigation.Continue) {
                Navigator.navigate(router as NavigationHost, Destination.Next(0.toByte()))
            } else if (navigation is ConfirmationWithSuccessContract.Event.Navigation.Finish) {
                Navigator.popBackStack(router as NavigationHost)
                Navigator.dispatch(
                    arrayOf<Any>(router as NavigationHost, Routes.START, true, false, false, true, 366),
                    1269420002,
                    -1269419997,
                    366
                )
            }
        }
    }

    override fun traits(): List<ScreenTrait> = screenTraits
}
