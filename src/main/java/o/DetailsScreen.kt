/*
 * Shows the holder details toolbar with the screen title and a navigation icon, and handles its
 * back press.
 */
package o

import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

internal class DetailsScreen(
    private val module: ActionExecutor,
    private val date: CertificateEffectiveDate,
) {
    @Composable
    operator fun invoke(scope: ScreenScope) {
        ScreenToolbar.Toolbar(
            label = R.string.designated_holder_cnp_owner_details_screen_title,
            onBack = ::navigateBack,
            iconState = ToolbarIcon.Defaults.navigation(),
        )
    }

    /**
     * Runs inside the executor: the dispatcher is called with the date and its identity hash, and
     * the function it returns receives the Back navigation effect.
     */
    private fun navigateBack() {
        module.execute {
            // The handler for this screen is resolved through the dispatcher
            @Suppress("UNCHECKED_CAST")
            (MethodDispatcher.dispatch(
                arrayOf<Any?>(date),
                1598841046,
                -1598841035,
                System.identityHashCode(date),
            ) as (Any?) -> Any?).invoke(
                HolderDetailsContract.Effect.Navigation.Back,
            )
        }
    }
}
