package o

/**
 * Toggles [state] and notifies the sequence's callback of the new value.
 */
internal class SecondaryToggleAction(
    private val state: MutableValue<Boolean>,
    private val sequence: DepositSequence
) : () -> Unit {
    override fun invoke() = toggle()

    /**
     * Inverts [state] and emits the updated flag to subscribers.
     */
    internal fun toggle() {
        state.read(!state.read()!!)
        sequence.callback(DepositContract.Event.SecondaryToggleChanged(state.read()!! as Boolean))
    }
}
