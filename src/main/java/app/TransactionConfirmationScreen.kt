/*
 * Screen that draws its confirmation content from a Hilt-provided TransactionConfirmationViewModel
 * and reports a single confirmation item.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.viewmodel.TransactionConfirmationViewModel

class TransactionConfirmationScreen(
    private val dao: ScreenDependencies
) : ComposableScreen() {

    /**
     * Built once per screen instance, so items() returns the same one-element list on every call.
     */
    private val screenItems: List<ScreenItem> = listOf(
        ScreenItem.CONFIRMATION
    )

    @Composable
    override fun Content() {
        val content: ViewModelScreenContent<ConfirmationModel, ConfirmationContract.State, ConfirmationContract.Event, ConfirmationContract.Event.Outcome> =
            TransactionConfirmationContent()
        // hiltViewModel ties the instance to the current ViewModelStoreOwner, so recompositions
        // reuse it rather than creating a new one.
        val viewModel = hiltViewModel<TransactionConfirmationViewModel>()
        // Outcomes reported by the confirmation content are ignored on this screen
        content.Content(viewModel, {})
    }

    override fun items(): List<ScreenItem> = screenItems
}
