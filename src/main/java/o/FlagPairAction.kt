package o

/**
 * [FlagPairAction]
 *
 * After calling the passed transaction executor, updates
 * two boolean flags:
 *
 * - [first] set to FALSE
 * - [second] set to TRUE
 */
internal class FlagPairAction(
    private val first: ValueHolder<Boolean>,
    private val second: ValueHolder<Boolean>,
) : (Any) -> Unit {

    /**
     * [invoke]
     *
     * Calls the transaction executor before performing
     * the flag updates.
     *
     * @param executor  Expected to be a [TransactionExecutor].
     */
    override fun invoke(executor: Any) {

        (executor as TransactionExecutor).read()

        // Apply the flag updates
        updateFlags()
    }

    /**
     * [updateFlags]
     *
     * Writes the updated boolean values to the respective
     * [ValueHolder] objects.
     *
     * - first  = FALSE
     * - second = TRUE
     */
    fun updateFlags() {

        // first is written through updateStep and second through updateFlag. Keep each holder
        // paired with its own helper when editing.
        CurveSettings.updateStep(first, false)

        // Written after first, so an exception while updating first leaves second unchanged.
        CurveSettings.updateFlag(second, true)
    }
}
