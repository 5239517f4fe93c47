/*
 * Renders loan transaction details with a Hilt-supplied view model and turns the content's
 * NavigateBack event into a back navigation through the host.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.loans.viewmodel.LoansTransactionDetailsViewModel

class LoansTransactionDetailsScreen(
    val dao: ScreenHost,
) : AppScreen() {

    /**
     * The screen exposes a single page, MAIN.
     */
    override val pages: List<ScreenPage> =
        listOf(ScreenPage.MAIN)

    @Composable
    override fun Content() {
        // Events other than NavigateBack are ignored, and the host is cast to ScreenNavigator only
        // when navigating back.
        TransactionDetailsContent().Render(
            hiltViewModel<LoansTransactionDetailsViewModel>(),
        ) { event ->
            when (event) {
                is TransactionDetailsContract.Action.Result.Event.NavigateBack -> {
                    // mask 3 leaves both optional arguments at their defaults
                    ScreenNavigation.navigateBack(dao as ScreenNavigator, null, null, 3)
                }
                else -> Unit
            }
        }
    }
}
