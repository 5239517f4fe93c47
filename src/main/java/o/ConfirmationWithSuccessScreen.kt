package o

import shared.ComposeScreen
import domain.ScreenHost

import shared.Navigator

import app.Content
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessContent
import app.ScreenFlag

/**
 * Renders the confirmation content and, on a Done navigation effect, leaves this screen and opens
 * ScreenRoutes.next; the ScreenHost passed in must also be a Navigator, or the casts in the
 * callback throw.
 */
class ConfirmationWithSuccessScreen(private val dao: ScreenHost) : ComposeScreen() {

    /**
     * Built once per instance, so screenFlags returns the same one-element list on every call.
     */
    private val list: List<ScreenFlag> = listOf(ScreenFlag.FIRST)

    @Composable
    override fun Content() {
        val trackingOnCompletion = ConfirmationWithSuccessContent()
        // Obtained through Hilt, so recomposition reuses the same view model instead of creating a
        // new one.
        val componentViewModel = hiltViewModel<ConfirmationWithSuccessViewModel>()

        // Only Done is handled; other Navigation effects do nothing. navigateBack runs before the
        // dispatch, so this screen is popped before the next route opens.
        val workerMetadataInput: (ConfirmationWithSuccessViewModel.Effect.Navigation) -> Unit = { action: ConfirmationWithSuccessViewModel.Effect.Navigation ->
            if (action is ConfirmationWithSuccessViewModel.Effect.Navigation.Done) {
                (host() as Navigator).navigateBack()
                // Goes on to the next route through the encoded navigation dispatcher.
                dispatchNavigation(
                    arrayOf<Any?>(
                        host() as Navigator,
                        ScreenRoutes.next,
                        false,
                        false,
                        false,
                        false,
                        510,
                    ),
                    1269420002,
                    -1269419997,
                    510
                )
            }
        }

        trackingOnCompletion.Render(
            componentViewModel,
            workerMetadataInput
        )
    }

    override fun screenFlags(): List<ScreenFlag> {
        return list
    }

    /**
     * Returns the constructor's host unchanged; the Done handler casts it to Navigator on each
     * use.
     */
    fun host(): ScreenHost {
        return dao
    }

}
