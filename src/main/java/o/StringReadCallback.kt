/*
 * Stores a received string in the shared string holder, then reports an AmountChanged event to the
 * flow's listener. The event carries the option id, that string and the shared long after
 * AmountConverter.convert.
 */
package o

import domain.PaymentOption

import common.AmountConverter
import domain.PaymentEvent
import domain.PaymentFlow

import kotlin.jvm.internal.Ref

internal class StringReadCallback(
    private val stringRef: Ref.ObjectRef<String>,
    private val factory: PaymentFlow,
    private val background: PaymentOption,
    private val longRef: Ref.LongRef
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        onString(p1)
    }
    fun onString(value: String) {
        stringRef.element = value
       val flowClient = factory.getEventListener()
        val key = background.getId()
        val amount = stringRef.element
        // Conversion happens only when the event is built, so the holder keeps the raw long for
        // other users.
        val amountValue = AmountConverter.convert(longRef.element)
        val event =
            PaymentEvent.Input.AmountChanged(
                key,
                amount,
                amountValue
            )
        flowClient.invoke(event)
    }

}
