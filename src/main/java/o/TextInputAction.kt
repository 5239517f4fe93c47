/*
 * Parses typed text into the shared count before sending an Update, so the event carries the newly
 * parsed count with the converted long value.
 */
package o

import kotlin.jvm.internal.Ref

internal class TextInputAction(
    private val count: Ref.IntRef,
    private val gen: ThresholdSettingsScreen,
    private val background: ThresholdItem,
    private val longRef: Ref.LongRef
) : Function1<String, Unit>
{
    override fun invoke(p1: String)
    {
        count.element = InputParser.toCount(p1)
        gen.eventHandler().invoke(ThresholdContract.Event.Update(background.key(), count.element.toDouble(), LongConversion.convert(longRef.element)))
    }
}
