package o

/**
 * Flips [flagA], copies it to [flagB] and pushes both values to subscribers.
 */
internal class PrimaryToggleAction(
    private val flagA: MutableValue<Boolean>,
    private val flagB: MutableValue<Boolean>,
    private val sequence: DepositSequence
) : () -> Unit {
    override fun invoke() = toggle()

    /**
     * Toggles the flags and publishes both of them to subscribers.
     */
    internal fun toggle() {
        flagA.read(!flagA.read()!!)
        flagB.read(flagA.read())
        sequence.callback(DepositContract.Event.PrimaryToggleChanged(flagA.read()!! as Boolean))
        sequence.callback(DepositContract.Event.SecondaryToggleChanged(flagB.read()!! as Boolean))
    }
}
