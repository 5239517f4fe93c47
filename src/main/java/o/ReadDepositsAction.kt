package o

import common.ActionRunner

internal class ReadDepositsAction(
    private val module: ActionRunner,
    private val sequence: DepositSequence
) : () -> Unit {
    override fun invoke() = read()

    /**
     * Hands the rollover lookup for [sequence] to [module].
     */
    internal fun read() {
        module.read(RolloverLookupState(sequence))
    }
}
