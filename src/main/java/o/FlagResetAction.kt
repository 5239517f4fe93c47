package o

/**
 * [FlagResetAction]
 *
 * A flag-flipping action that first calls the passed
 * transaction executor.
 *
 * Behavior:
 * - Calls the [TransactionExecutor]
 * - Then updates two flags:
 *      - First  -> FALSE
 *      - Second -> TRUE
 */
internal class FlagResetAction(
    private val first: ValueHolder<Boolean>,
    private val second: ValueHolder<Boolean>,
) : (Any) -> Unit {

    /**
     * [invoke]
     *
     * 1. Casts [executor] to a [TransactionExecutor] and calls it
     * 2. Runs [read] to update the flags
     */
    override fun invoke(executor: Any) {
        (executor as TransactionExecutor).read()

        // The flags change only after the executor call returns without throwing.
        read()
    }

    /**
     * [read]
     *
     * Performs flag transitions:
     * - Sets [first] -> FALSE
     * - Sets [second] -> TRUE
     */
    fun read() {
        // This uses updateMode and updateStep, unlike FlagPairAction, even though the false/true
        // pattern is the same.
        CurveSettings.updateMode(first, false)
        CurveSettings.updateStep(second, true)
    }
}
