/*
 * Reports a switch change as a Toggle event for the transactions-number threshold, passing along
 * the new state.
 */
package o

internal class TransactionsToggleAction(
    private val gen: ThresholdSettingsScreen
) : Function1<Boolean, Unit>
{
    override fun invoke(p1: Boolean)
    {
        gen.eventHandler().invoke(ThresholdContract.Event.Toggle(Threshold.TRANSACTIONS_NUMBER, p1))
    }
}
