/*
 * Shows the RCA payment summary as a Compose screen. Content builds the MVI content, gets the view
 * model from Hilt and turns its Back and Next navigation events into moves on the navigator passed
 * to the constructor. options and navigator return fixed values and update two counters shared
 * through the companion.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.pago.rca.viewmodel.RcaPaymentSummaryViewModel

public class RcaPaymentSummaryScreen constructor(private val screenNavigator: AppNavigator) : ComposeScreen() {
    /**
     * A single-entry list built once, so options returns the same instance on every call.
     */
    private val items: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    public override fun Content() {
        val screen: MviScreen<RcaPaymentSummaryState, RcaPaymentSummaryContract.Action, RcaPaymentSummaryContract.Event, RcaPaymentSummaryContract.Event.Navigation> = RcaPaymentSummaryContent()
        val viewModel: RcaPaymentSummaryViewModel = hiltViewModel()
        // Navigation events other than Back and Next fall through both branches and are ignored.
        screen.Content(viewModel) { navigation ->
            if (navigation is RcaPaymentSummaryContract.Event.Navigation.Back) {
                // The cast needs the injected navigator to be an AppNavController; any other type
                // throws ClassCastException when navigation happens.
                NavigationExtensions.navigateBack(navigator() as AppNavController, null, null, 3)
            } else if (navigation is RcaPaymentSummaryContract.Event.Navigation.Next) {
                NavigationExtensions.navigate(
                    arrayOf<Any?>(navigator() as AppNavController, RcaDestinations.NEXT as Destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510
                )
            }
        }
    }

    override fun options(): List<ScreenOption> {
        // Bookkeeping counters; they do not affect the returned value.
        val i = secondaryCounter + 115
        primaryCounter = i % 128
        val list = items
        val i1 = secondaryCounter + 107
        primaryCounter = i1 % 128
        return list
    }

    public fun navigator(): AppNavigator {
        // Bookkeeping counters; they do not affect the returned value.
        val i1 = primaryCounter + 109
        secondaryCounter = i1 % 128
        val result = screenNavigator
        val i3 = primaryCounter + 23
        secondaryCounter = i3 % 128
        return result
    }

    /**
     * These counters live in the companion, so every instance of this screen reads and overwrites
     * the same two values.
     */
    private companion object {
        private var primaryCounter: Int = 0
        private var secondaryCounter: Int = 1
    }
}
