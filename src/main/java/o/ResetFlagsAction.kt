package o

/**
 * [ResetFlagsAction]
 *
 * After calling the passed transaction executor, clears
 * a flag and a stored text value.
 *
 * This action:
 *  - sets the flag ([flag]) to false
 *  - resets the text field ([text]) to an empty string
 */
internal class ResetFlagsAction(
    private val text: ValueHolder<String>,
    private val flag: ValueHolder<Boolean>,
) : (Any) -> Unit {

    /**
     * [invoke]
     *
     * Calls the transaction executor, then clears the stored values.
     *
     * @param executor  Expected to be a [TransactionExecutor]
     */
    override fun invoke(executor: Any) {
        (executor as TransactionExecutor).read()
        // This runs only after the executor returns normally. If the cast fails or read() throws,
        // neither the flag nor the text is reset.
        read()
    }

    /**
     * [read]
     *
     * Resets the following stored values:
     * - [flag]: set to false
     * - [text]: set to an empty string
     */
    fun read() {

        // Reset the flag
        CurveSettings.updateFlag(flag, false)

        // Clear the stored text
        text.read("")
    }
}
