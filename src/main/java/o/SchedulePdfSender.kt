package o

import ro.fenbeto.businessmodel.loans.model.LoanOriginationCalculatorModelItem

// Lambda: send repayment schedule PDF
internal class SchedulePdfSender(private val block: LoanCalculatorComponent,
          private val list: List<LoanOriginationCalculatorModelItem>,
          private val selectedIndex: StateHolder<Int>) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        sendPdf()
    }

    // Helper: send repayment schedule PDF of the selected item
    fun sendPdf() {
        val pdfAction = block.eventHandler()
        // The index is read when sending. A negative or out-of-range value throws
        // IndexOutOfBoundsException, and a non-Number fails the cast.
        val pdfUrl = (list[(selectedIndex.current() as Number).toInt()]).repaymentSchedulePdf
        pdfAction.invoke(LoanCalculatorContract.Event.OpenPdf(pdfUrl))
    }
}
