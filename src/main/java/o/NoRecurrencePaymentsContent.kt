package o

import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

internal object NoRecurrencePaymentsContent {

    // Empty state shown when there are no recurring payments
    val content: @Composable ContentScope.() -> Unit = {
        EmptyStateIllustration(
            loadString(R.string.no_recurrence_payments),
            R.drawable.ic_no_transactions_illustration
        )
    }

}
