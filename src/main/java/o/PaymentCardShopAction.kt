/*
 * Sends the screen's handler a Selection event for the card-in-shop payment threshold.
 */
package o

internal class PaymentCardShopAction(
    private val gen: ThresholdSettingsScreen
) : Function0<Unit>
{
    override fun invoke()
    {
        gen.eventHandler().invoke(ThresholdContract.Event.Selection(Threshold.PAYMENT_WITH_CARD_IN_SHOP))
    }
}
