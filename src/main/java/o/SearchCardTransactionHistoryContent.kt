/*
 * Renders a search screen over a card's transaction history with Jetpack Compose, driven by a
 * ComposeViewModel. Render reads the current view state on each recomposition, keeps the typed
 * text in remembered local state and forwards every edit to the view model as an event. It also
 * collects the view model's effects in a coroutine tied to that view model. TransactionRow lays
 * out one CardTransaction, and leaving the screen goes through the onNavigationRequested callback.
 */
package o

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import domain.CardTransaction
import domain.SearchCardTransactionHistoryContract
import domain.SearchCardTransactionHistoryViewState
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.components.ScreenContent
import ro.fenbeto.pay.R

/**
 * The content of the search in a card's transaction history: a search field whose text goes to the view model as
 * [SearchCardTransactionHistoryContract.Event.updateSearch], and the transactions of the state (title, subtitle,
 * amount), or the empty text when none matches. Back (the top bar's button or the system back) asks the host to go
 * back; the navigation effects of the view model go to the host as well.
 */
class SearchCardTransactionHistoryContent :
    ScreenContent<SearchCardTransactionHistoryViewState, SearchCardTransactionHistoryContract.Event, SearchCardTransactionHistoryContract.Effect, SearchCardTransactionHistoryContract.Effect.Navigation> {

    @Composable
    override fun Render(
        viewModel: ComposeViewModel<SearchCardTransactionHistoryViewState, SearchCardTransactionHistoryContract.Event, SearchCardTransactionHistoryContract.Effect>,
        onNavigationRequested: (SearchCardTransactionHistoryContract.Effect.Navigation) -> Unit,
    ) {
        // Reading viewState.value during composition subscribes this composable, so a new state
        // from the view model recomposes it. The list is shown as given; no filtering by the query
        // happens here.
        val transactions = viewModel.viewState.value.transactions.data
        // The field's text lives here rather than in the view state, so typing shows at once
        // without waiting for a new state. It resets to empty when Render leaves composition.
        var query by remember { mutableStateOf("") }

        // Keyed on viewModel, so collection starts once and restarts only if a different view
        // model is passed. Effects that are not Navigation are ignored by this collector.
        LaunchedEffect(viewModel) {
            viewModel.effect.collect { effect ->
                if (effect is SearchCardTransactionHistoryContract.Effect.Navigation) {
                    onNavigationRequested(effect)
                }
            }
        }
        // While this screen is composed, system back is intercepted, so the default back behaviour
        // does not run. It sends the same Navigation.Back as the top bar's button.
        BackHandler { onNavigationRequested(SearchCardTransactionHistoryContract.Effect.Navigation.Back) }

        Column(modifier = Modifier.fillMaxSize()) {
            AppTopBar(onNavigationClick = { onNavigationRequested(SearchCardTransactionHistoryContract.Effect.Navigation.Back) })
            // Each keystroke updates the local text and sends updateSearch with the whole new
            // text; typing "ab" sends "a" and then "ab".
            OutlinedTextField(
                value = query,
                onValueChange = {
                    query = it
                    viewModel.setEvent(SearchCardTransactionHistoryContract.Event.updateSearch(it))
                },
                placeholder = { Text(stringResource(R.string.search_name_or_amount)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            )
            // Whatever the query, including a blank one, an empty list replaces the list area with
            // the centered empty text.
            if (transactions.isEmpty()) {
                Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                    Text(text = stringResource(R.string.no_transactions_found), style = MaterialTheme.typography.bodyLarge)
                }
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // With no key given, rows are identified by position. The divider follows
                    // every row, the last one included.
                    items(transactions) { transaction ->
                        TransactionRow(transaction)
                        HorizontalDivider()
                    }
                }
            }
        }
    }

    @Composable
    private fun TransactionRow(transaction: CardTransaction) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) gives the title column the width left after the amount, so the amount
            // stays at the row's right end.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(text = transaction.title, style = MaterialTheme.typography.bodyLarge)
                Text(text = transaction.subtitle, style = MaterialTheme.typography.bodySmall)
            }
            Text(text = transaction.amount, style = MaterialTheme.typography.bodyLarge)
        }
    }
}
