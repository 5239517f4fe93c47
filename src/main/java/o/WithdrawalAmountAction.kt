/*
 * Sends the screen's handler a Selection event for the withdrawal-amount threshold.
 */
package o

internal class WithdrawalAmountAction(private val gen: ThresholdSettingsScreen) : Function0<Unit>
{
    override fun invoke()
    {
        gen.eventHandler().invoke(ThresholdContract.Event.Selection(Threshold.WITHDRAWAL_AMOUNT))
    }
}
