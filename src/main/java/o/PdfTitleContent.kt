package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ro.fenbeto.pay.R

/**
 * Shows the loan schedule's "view PDF" entry and forwards its click to the screen.
 */
class PdfTitleContent(private val screen: LoansSchedulePdfScreen) {

    @Composable
    fun Content() {
        val onClick = remember(screen) {
            {
                // Resolves the screen's event handler and sends it the click event
                @Suppress("UNCHECKED_CAST")
                val handler = MethodDispatcher.dispatch(
                    arrayOf<Any?>(screen),
                    1598841046,
                    -1598841035,
                    System.identityHashCode(screen)
                ) as (Any?) -> Any?
                handler(LoanScheduleEvent.Ui.Pdf.Menu.ViewPdfClicked)
                Unit
            }
        }
        TextActionItem(R.string.loans_schedule_view_pdf_title, onClick = onClick)
    }
}
