/*
 * Sends the screen's handler a Selection event for the transactions-number threshold.
 */
package o

internal class TransactionsNumberAction(
    private val gen: ThresholdSettingsScreen
) : Function0<Unit>
{
    override fun invoke()
    {
        gen.eventHandler().invoke(ThresholdContract.Event.Selection(Threshold.TRANSACTIONS_NUMBER))
    }
}
