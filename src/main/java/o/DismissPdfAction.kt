package o

// Lambda: sends an index event of -1 to the component's handler
internal class DismissPdfAction(private val block: LoanCalculatorComponent) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        dismiss()
    }

    // Helper: sends an index event of -1
    fun dismiss() {
        // -1 can never be a list position, unlike the indexes SchedulePdfSender reads.
        block.eventHandler().invoke(LoanCalculatorContract.Event.IndexSelected(-1))
    }
}
