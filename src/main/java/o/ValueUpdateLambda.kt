/*
 * Stores an edited string in the shared holder, then reports a limit update with the card id, that
 * string and the shared amount.
 */
package o

import kotlin.jvm.internal.Ref

internal class ValueUpdateLambda(
    private val readRef: Ref.ObjectRef<String>,
    private val factory: MireLixScreen,
    private val background: CardReference,
    private val amountRef: Ref.LongRef
) : (String) -> Unit {
    override fun invoke(value: String) {
        update(value)
    }

    fun update(value: String) {
        readRef.element = value
        val handler = factory.eventHandler()
        val cardId = background.cardId()
        val current = readRef.element
        // Unlike the string, the shared amount goes through PeriodConverter before it is put into
        // the event.
        val period = PeriodConverter.convert(amountRef.element)
        handler.invoke(MireLixEvent.Limit.Update(cardId, current, period))
    }
}
