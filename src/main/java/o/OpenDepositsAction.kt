package o

internal class OpenDepositsAction(private val sequence: DepositSequence) : () -> Unit {
    override fun invoke() = write()

    /**
     * Sends the navigation event to the callback resolved from [sequence].
     */
    internal fun write() {
        (MethodDispatcher.dispatch(arrayOf<Any>(sequence), 1598841046, -1598841035, System.identityHashCode(sequence)) as (DepositContract.Event.Navigation.Deposits.Open) -> Unit)
            .invoke(DepositContract.Event.Navigation.Deposits.Open)
    }
}
