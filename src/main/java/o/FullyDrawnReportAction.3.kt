package o

internal class FullyDrawnReportAction(
    private val action: () -> Unit
) : () -> Unit {
    /**
     * Runs the wrapped action once per invocation; adds no logic of its own.
     */
    override fun invoke() {
        action()
    }
}
