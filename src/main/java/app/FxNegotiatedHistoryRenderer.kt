/*
 * Draws the screen from the view model's state, reading it again on each recomposition. A top bar
 * sits above one of three bodies: a spinner while loading, an empty text, or a list of rows. The
 * view model's effects are collected for as long as the view model stays the same. Only navigation
 * effects are passed on to the host, and the other effects are dropped. The system back and the
 * top bar's button both send Navigation.Back.
 */
package app

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import o.AppTopBar
import ro.fenbeto.businessmodel.fx.model.FxNegotiatedTransactionsStatusModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.components.ScreenContent
import ro.fenbeto.pay.R
import shared.FxNegotiatedHistoryContract
import shared.FxNegotiatedHistoryState

/**
 * The content of the history of the negotiated foreign exchange requests: the requests that the view model loaded
 * (each with what was sold and bought, the rate, its status and time), a progress indicator while they load, and the
 * empty text when there are none. Back (the top bar's button or the system back) asks the host to go back; the
 * navigation effects of the view model go to the host as well.
 */
class FxNegotiatedHistoryRenderer :
    ScreenContent<FxNegotiatedHistoryState, FxNegotiatedHistoryContract.Event, FxNegotiatedHistoryContract.Effect, FxNegotiatedHistoryContract.Effect.Navigation> {

    @Composable
    override fun Render(
        viewModel: ComposeViewModel<FxNegotiatedHistoryState, FxNegotiatedHistoryContract.Event, FxNegotiatedHistoryContract.Effect>,
        onNavigationRequested: (FxNegotiatedHistoryContract.Effect.Navigation) -> Unit,
    ) {
        val state = viewModel.viewState.value
        val transactions = state.allTransactions.data

        // Keyed on viewModel, so collecting restarts only when a different view model is passed
        // in, not on every recomposition.
        LaunchedEffect(viewModel) {
            viewModel.effect.collect { effect ->
                if (effect is FxNegotiatedHistoryContract.Effect.Navigation) {
                    onNavigationRequested(effect)
                }
            }
        }
        // Catches the system back so that the host, not the default handling, decides where to go.
        BackHandler { onNavigationRequested(FxNegotiatedHistoryContract.Effect.Navigation.Back) }

        Column(modifier = Modifier.fillMaxSize()) {
            AppTopBar(onNavigationClick = { onNavigationRequested(FxNegotiatedHistoryContract.Effect.Navigation.Back) })
            // Loading is checked first, so an empty list shows the spinner while it loads and
            // shows the empty text only after loading ends.
            when {
                state.loading.data -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                transactions.isEmpty() -> Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                    Text(text = stringResource(R.string.fx_negotiated_history_empty), style = MaterialTheme.typography.bodyLarge)
                }
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // A divider follows every row, including the last one.
                    items(transactions) { transaction ->
                        TransactionRow(transaction)
                        HorizontalDivider()
                    }
                }
            }
        }
    }

    @Composable
    private fun TransactionRow(transaction: FxNegotiatedTransactionsStatusModel) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The first line shows the amount sold and then the amount bought, each followed by
            // its currency code, filled into the two placeholders of the string resource.
            Text(
                text = stringResource(
                    R.string.fx_negotiated_two_inputs,
                    "${transaction.fxAmountSell.toPlainString()} ${transaction.fxCcySell}",
                    "${transaction.fxAmountBuy.toPlainString()} ${transaction.fxCcyBuy}",
                ),
                style = MaterialTheme.typography.bodyLarge,
            )
            // The rate label and the rate are joined by a single space.
            Text(
                text = "${stringResource(R.string.fx_negotiated_confirmation_rate)} ${transaction.fxRate.toPlainString()}",
                style = MaterialTheme.typography.bodyMedium,
            )
            // The status and the time share one line, separated by a space, in the smallest text
            // style of the row.
            Text(text = "${transaction.status} ${transaction.time}", style = MaterialTheme.typography.bodySmall)
        }
    }
}
