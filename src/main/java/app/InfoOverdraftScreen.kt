/*
 * Renders the info-overdraft content with a Hilt-provided view model and turns each navigation
 * effect it emits into a navigator call: going back, or opening the primary or secondary
 * destination. The screen reports one supported destination, its own route.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.InfoOverdraftViewModel

class InfoOverdraftScreen(private val navigator: Navigator) : Screen() {

    /**
     * Built once per screen instance, so every destinations() call gets the same list.
     */
    private val supportedDestinations: List<Destination> =
        listOf<Destination>(InfoOverdraftDestination.route)

    @Composable
    override fun Content() {
        val content: ContractContent<InfoOverdraftState, InfoOverdraftContract.Event, InfoOverdraftContract.Effect, InfoOverdraftContract.Effect.Navigation> =
            InfoOverdraftContent()
        // Navigation effects from the view model are mapped to navigator calls.
        content.Content(hiltViewModel<InfoOverdraftViewModel>()) { navigation ->
            when (navigation) {
                is InfoOverdraftContract.Effect.Navigation.Back ->
                    NavigatorExtensions.navigateBack(navigator(), null, null, 3)
                is InfoOverdraftContract.Effect.Navigation.OpenPrimary ->
                    NavigatorExtensions.navigate(
                        arrayOf<Any?>(navigator(), PrimaryDestination.route, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                is InfoOverdraftContract.Effect.Navigation.OpenSecondary ->
                    NavigatorExtensions.navigate(
                        arrayOf<Any?>(navigator(), SecondaryDestination.route, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
            }
        }
    }

    /**
     * Returns the stored list rather than building a new one.
     */
    override fun destinations(): List<Destination> = supportedDestinations

    /**
     * The effect handler calls this each time an effect arrives, so it always uses the navigator
     * given to the constructor.
     */
    fun navigator(): Navigator = navigator
}
