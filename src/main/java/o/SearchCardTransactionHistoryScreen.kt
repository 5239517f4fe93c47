/*
 * A Compose screen that draws the card transaction history search content with a Hilt-provided
 * view model and turns its navigation effects into activity actions. Content creates the content
 * object on each composition and passes it a handler. A Back effect closes the host, and a
 * TransactionDetails effect navigates to a target whose arguments are written by ItemSaveLambda.
 * Any other navigation is ignored. Both handled paths cast host to HostActivity.
 */
package o

import ro.fenbeto.commons.components.ScreenContent
import shared.ComposeScreen
import domain.ScreenHost

import support.ActivityNavigation
import shared.NavigationTarget
import domain.SearchCardTransactionHistoryContract
import domain.SearchCardTransactionHistoryViewState

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.p2p.viewmodel.SearchCardTransactionHistoryViewModel

final class SearchCardTransactionHistoryScreen(
    val host: ScreenHost
) : ComposeScreen() {

    /**
     * The list is built once per screen instance and handed back unchanged by options().
     */
    private val screenOptions: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    override fun options(): List<ScreenOption> = screenOptions

    @Composable
    override fun Content() {
        val content: ScreenContent<
            SearchCardTransactionHistoryViewState,
            SearchCardTransactionHistoryContract.Event,
            SearchCardTransactionHistoryContract.Effect,
            SearchCardTransactionHistoryContract.Effect.Navigation> = SearchCardTransactionHistoryContent()
        // hiltViewModel ties the view model to the nearest ViewModelStoreOwner, so recomposition
        // returns the same instance.
        val viewModel = hiltViewModel<SearchCardTransactionHistoryViewModel>()
        content.Content(viewModel, { navigation ->
            when (navigation) {
                is SearchCardTransactionHistoryContract.Effect.Navigation.Back -> {
                    ActivityNavigation.close(host as HostActivity, null, null, 3)
                }
                is SearchCardTransactionHistoryContract.Effect.Navigation.TransactionDetails -> {
                    // ItemSaveLambda captures this exact navigation value, so the target's
                    // arguments carry this transaction and card id.
                    ActivityNavigation.navigate(
                        arrayOf<Any?>(
                            host as HostActivity,
                            NavigationTarget.Companion.fromArguments(ItemSaveLambda(navigation)),
                            false,
                            false,
                            false,
                            false,
                            510
                        ),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
                else -> Unit
            }
        })
    }
}
