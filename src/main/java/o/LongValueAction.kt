/*
 * Receives a picked long value and stores it in the shared reference first. It then sends an
 * Update carrying that value with the current count as a double.
 */
package o

import kotlin.jvm.internal.Ref

internal class LongValueAction(
    private val longRef: Ref.LongRef,
    private val gen: ThresholdSettingsScreen,
    private val background: ThresholdItem,
    private val count: Ref.IntRef
) : Function1<Long, Unit>
{
    override fun invoke(p1: Long)
    {
        longRef.element = p1
        gen.eventHandler().invoke(ThresholdContract.Event.Update(background.key(), count.element.toDouble(), longRef.element))
    }
}
