/*
 * Records a chosen Long in the shared amount holder, then reports a limit update built from it.
 */
package o

import kotlin.jvm.internal.Ref

internal class AmountUpdateLambda(
    private val amountRef: Ref.LongRef,
    private val factory: MireLixScreen,
    private val background: CardReference,
    private val readRef: Ref.ObjectRef<String>
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        update(value)
    }

    fun update(value: Long) {
        // Stored first, so the period read back below is this new value.
        amountRef.element = value
        val handler = factory.eventHandler()
        val cardId = background.cardId()
        val current = readRef.element
        val period = amountRef.element
        handler.invoke(MireLixEvent.Limit.Update(cardId, current, period))
    }
}
