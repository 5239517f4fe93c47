/*
 * Stores a received string in the shared string holder, then reports an AmountChanged event to the
 * flow's listener. The event carries the option id, that string and the shared long exactly as
 * held, with no conversion.
 */
package o

import domain.PaymentOption

import domain.PaymentEvent
import domain.PaymentFlow

import kotlin.jvm.internal.Ref

internal class StringWriteCallback(
    private val stringRef: Ref.ObjectRef<String>,
    private val factory: PaymentFlow,
    private val background: PaymentOption,
    private val longRef: Ref.LongRef
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        onString(p1)
    }
    fun onString(value: String) {
        // This is written first because the event reads the string back from the holder.
        stringRef.element = value
        val flowClient = factory.getEventListener()
        val key = background.getId()
        val amount = stringRef.element
        val amountValue = longRef.element
        val event =
            PaymentEvent.Input.AmountChanged(
                key,
                amount,
                amountValue
            )
        flowClient.invoke(event)
    }
}
