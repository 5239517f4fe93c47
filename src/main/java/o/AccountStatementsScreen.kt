/*
 * Account statements screen pieces: a composable lays out a loading placeholder, and a helper
 * turns a date interval into a label. The view model's startDate and endDate decide the label,
 * with 0 meaning unset. Only when both are set are the two timestamps formatted with a decoded
 * pattern and joined by a decoded separator.
 */
package o

import shared.DateFormatter

import ro.fenbeto.account_statements.viewmodel.AccountStatementsViewModel
import app.BaseScreen
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AccountStatementsScreen : BaseScreen() {

    // Loading placeholder: header, two blocks side by side, then the list placeholder.
    @Composable
    private fun Content() {
        Spacers.Small()
        HeaderPlaceholder.Title()
        Spacers.Small()
        // Both blocks sit in one row, padded 50 dp on each side with 10 dp between them.
        Row(modifier = Modifier.padding(horizontal = 50.dp)) {
            ShimmerPlaceholder.Block(125, 14, Modifier.padding(end = 10.dp))
            ShimmerPlaceholder.Block(125, 14)
        }
        Spacers.Small()
        ListPlaceholder.Header()
        Spacers.Medium()
        ListPlaceholder.Items()
    }

    // Formats the given interval, or asks for one while the view model holds no interval.
    private fun periodLabel(periodFrom: Long, periodTo: Long): String {
        if ((viewModel as AccountStatementsViewModel).startDate.value == 0L) {
            return StringResources.getString(ro.fenbeto.pay.R.string.account_statements_select_interval)
        }
        val statementsViewModel = viewModel as AccountStatementsViewModel
        // With a start date but no end date, the label still asks for an interval.
        if (statementsViewModel.endDate.value != 0L) {
            // The view model only decides which label to show; the dates that get formatted are
            // the periodFrom and periodTo arguments.
            val fromPattern = arrayOfNulls<Any>(1)
            decodeString(11, '\ub970', 739, fromPattern)
            val from = DateFormatter.format(periodFrom, (fromPattern[0] as String).intern())
            val toPattern = arrayOfNulls<Any>(1)
            decodeString(11, '\ub970', 739, toPattern)
            val to = DateFormatter.format(periodTo, (toPattern[0] as String).intern())
            val separator = arrayOfNulls<Any>(1)
            decodeString(3, '\u2c49', 750, separator)
            return "$from${(separator[0] as String).intern()}$to"
        }
        return StringResources.getString(ro.fenbeto.pay.R.string.account_statements_select_interval)
    }
}
