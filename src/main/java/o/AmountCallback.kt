/*
 * Stores a newly received long amount in the shared long holder, then reports an AmountChanged
 * event to the flow's listener. The event carries the option's id, the shared string and that
 * stored long without conversion.
 */
package o

import domain.PaymentOption

import domain.PaymentEvent
import domain.PaymentFlow

import kotlin.jvm.internal.Ref

internal class AmountCallback(
    private val longRef: Ref.LongRef,
    private val factory: PaymentFlow,
    private val background: PaymentOption,
    private val stringRef: Ref.ObjectRef<String>
) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        onAmount(p1)
    }

    fun onAmount(value: Long) {
        // The holder is written first because the event reads the value back from it, and other
        // holders of the same Ref see the update too.
        longRef.element = value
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
