/*
 * Turns a checkbox change into a threshold Update event and keeps the shared count in step:
 * checked stores the amount, unchecked stores zero.
 */
package o

import kotlin.jvm.internal.Ref

internal class CheckedToggleAction(
    private val count: Ref.IntRef,
    private val gen: ThresholdSettingsScreen,
    private val background: ThresholdItem,
    private val longRef: Ref.LongRef,
    private val amount: Double
) : Function1<Boolean, Unit>
{
    override fun invoke(p1: Boolean)
    {
        if (p1)
        {

            // toInt truncates, so an amount of 2.9 leaves count at 2, while the event below still
            // sends 2.9.
            count.element = amount.toInt()
            gen.eventHandler().invoke(ThresholdContract.Event.Update(background.key(), amount.toDouble(), LongConversion.convert(longRef.element)))

        }else
        {
            count.element = 0
            gen.eventHandler().invoke(ThresholdContract.Event.Update(background.key(), 0.0, LongConversion.convert(longRef.element)))
        }
    }
}
