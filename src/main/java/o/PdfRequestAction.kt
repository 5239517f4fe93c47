/*
 * Sends a yearly statement PDF request when used as a click callback. It parses the year, merges
 * the two string lists, formats a title from label, subtitle and year, reads the account number
 * from the holder and picks the period end, then passes the event to the screen's event sink.
 * After that, a short error toast is shown if showError was set.
 */
package o

import shared.CalendarUtils

import android.widget.Toast
import java.util.Calendar
import ro.fenbeto.account_statements.viewmodel.contract.PdfYearlyRequestData
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsModel
import ro.fenbeto.pay.R

internal class PdfRequestAction(
    private val yearText: String,
    private val firstItems: List<String>,
    private val secondItems: List<String>,
    private val fragment: AccountStatementsScreen,
    private val label: String,
    private val subtitle: String,
    private val accountHolder: StateHolder<AccountStatementsModel>,
    private val showError: Boolean,
) : () -> Unit {
    override operator fun invoke() {
        // yearText must hold only digits; otherwise toInt throws before any event is sent.
        val year = yearText.toInt()
        val calendar = Calendar.getInstance()
        val currentYear = CalendarUtils.yearOf(calendar)
        // A new list holding firstItems then secondItems in that order, duplicates kept.
        val zipName = emptyList<String>().toMutableList()
        zipName.addAll(firstItems)
        zipName.addAll(secondItems)
        // When year equals the calendar's current year, the end value comes from currentYearEnd;
        // any other year uses yearEnd(year).
        fragment.eventSink().invoke(
            AccountStatementsEvent.Pdf.RequestYearly(
                PdfYearlyRequestData(
                    StringResources.getFormatted(
                        R.string.account_statements_monthly_preview_title,
                        label,
                        subtitle,
                        year
                    ),
                    zipName,
                    accountHolder.value().number,
                    AccountStatementType.MONTHLY.apiValue(),
                    StatementPeriods.formatYear(year),
                    if (year == currentYear) StatementPeriods.currentYearEnd()
                    else StatementPeriods.yearEnd(year),
                )
            )
        )
        // The toast depends only on the flag fixed at construction, not on how the event above was
        // handled.
        if (showError) {
            Toast.makeText(
                fragment.context(),
                StringResources.getString(R.string.an_error_occurred),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
