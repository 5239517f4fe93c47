/*
 * Shows pension fund periods as a row of tabs above a pager and turns a tap on a period into an
 * action for the view model. Content reads loading and period state, builds the callbacks and
 * hands everything to PeriodsContent, which lays out the top bar, tabs and pager. Selecting a
 * period looks up that period's balance and contribution in the current funds state, while the
 * default period sends its own action without them. Errors are not retried here; they end the
 * screen through close.
 */
package app

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import app.PensionFundsPeriodContract.Event.Action
import com.telreno.network.error.ErrorException
import java.math.BigDecimal
import ro.fenbeto.pay.R

class PensionFundsPeriodScreen :
    BaseScreen<PensionFundsPeriodViewModel, PensionFundsPeriodContract.State, PensionFundsPeriodContract.Event, Action>() {

    @Composable
    override fun ErrorContent(error: ErrorException?, onRetry: () -> Unit, onDismiss: () -> Unit) {
        // Both buttons of the error view close the screen.
        val onClose: () -> Unit = remember(this) { { close() } }
        super.ErrorContent(error, onClose, onClose)
    }

    @Composable
    override fun Content() {
        val isLoading = viewModel.isLoading.value
        val periods = viewModel.periods.value
        val onPeriodSelected: (Period) -> Unit = remember(this) {
            { period ->
                if (period.id != defaultPeriodId) {
                    // Funds are read when the tap happens, not when the screen is drawn; a period
                    // with no matching fund gets zero for both amounts.
                    val balance = viewModel.fundsState.value.funds
                        .firstOrNull { it.periodId == period.id }?.balance ?: BigDecimal.ZERO
                    val contribution = viewModel.fundsState.value.funds
                        .firstOrNull { it.periodId == period.id }?.contribution ?: BigDecimal.ZERO
                    onAction(
                        Action.SelectPeriod(PeriodSelection(period.id, period.name, balance, contribution))
                    )
                } else {
                    onAction(Action.SelectDefaultPeriod)
                }
            }
        }
        val onBack: () -> Unit = remember(this) { { onAction(Action.Close) } }
        PeriodsContent(isLoading, periods, onPeriodSelected, onBack)
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun PeriodsContent(
        isLoading: Boolean,
        periods: List<Period>,
        onPeriodSelected: (Period) -> Unit,
        onBack: () -> Unit,
    ) {
        val selection = remember { selectionStateOf(SelectionState.None) }
        // Keying on the count rebuilds the pager state when the number of periods changes, which
        // resets the current page.
        val pagerState = key(periods.size) { rememberPagerState { periods.size } }
        val label = stringResource(R.string.pensions_funds_period)
        // Tab items are rebuilt only when the periods list changes, not on every recomposition.
        val items = key(periods) { remember { periods.map { it.toItem(label) } } }
        val style = AppBar.Style.standard()
        AppScaffold(
            topBar = { PeriodTopBar(onBack) },
            header = { PeriodTabs(periods, pagerState, items, ::highlight) },
            content = { _, _ -> PeriodPager(periods, pagerState, selection, onPeriodSelected) },
            isLoading = isLoading,
            style = style,
        )
    }

    // Returns the text with the first occurrence of the query set in bold.
    private fun highlight(text: String, query: String): AnnotatedString {
        val builder = AnnotatedString.Builder()
        builder.append(text)
        // The match is case-sensitive; for "Fund period" and "period", start is 5 and bold covers
        // 5 up to the exclusive end 11.
        val start = text.indexOf(query).takeIf { it >= 0 }
        if (start != null) {
            builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, query.length + start)
        }
        return builder.toAnnotatedString()
    }

    private fun close() {
        // This sends the same Close action as the back button, so dismissing an error and going
        // back end the screen the same way.
        onAction(Action.Close)
    }

    companion object {
        /** Id of the period that is handled without details of its funds. */
        val defaultPeriodId: Int
            get() = 0

        val lowerLimit: Int = 94

        val upperLimit: Int = 100
    }
}
