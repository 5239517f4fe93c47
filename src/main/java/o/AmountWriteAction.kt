/*
 * When invoked, passes the current shared long to PaymentFlow.requestAmount along with an
 * AmountCallback built over the same holders, so the reply updates that long and emits an
 * AmountChanged event.
 */
package o

import domain.PaymentOption

import domain.PaymentFlow

import kotlin.jvm.internal.Ref

internal class AmountWriteAction(
    private val factory: PaymentFlow,
    private val longRef: Ref.LongRef,
    private val background: PaymentOption,
    private val stringRef: Ref.ObjectRef<String>
) : Function0<Unit> {
    override fun invoke() {
        writeAmount()
    }

    fun writeAmount() {
        val value = longRef.element
        PaymentFlow.requestAmount(
            factory,
            value,
            AmountCallback(longRef, factory, background, stringRef)
        )
    }
}
