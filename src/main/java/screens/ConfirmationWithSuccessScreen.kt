/*
 * Renders a success confirmation view backed by a Hilt view model. On its Done effect, it updates
 * navigation state through dao and then navigates to START.
 */
package screens

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessContent as ConfirmationWithSuccessView

class ConfirmationWithSuccessScreen(
    val dao: Navigator
): Screen() {
    @Composable
    override fun Content() {
        val viewModel = ConfirmationWithSuccessView()
        viewModel.Render(
            viewModel = hiltViewModel<ConfirmationWithSuccessViewModel>()
        ) { event ->
            when (event) {
                is ConfirmationWithSuccessViewModel.Effect.Navigation.Done -> {
                    // The state update runs before navigateTo, so navigation to START acts on the
                    // already updated state; effects other than Done are ignored.
                    NavigationActions.updateNavStateAndFinishDefaults(dao)
                    NavigationActions.navigateTo(
                        dao = dao,
                        providerData = Destinations.START
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * This list is built once per screen instance, so features() returns the same one-element list
     * on each call.
     */
    private val items =
        listOf(ScreenFeature.PRIMARY)

    override fun features(): List<ScreenFeature> {
        return items
    }
}
