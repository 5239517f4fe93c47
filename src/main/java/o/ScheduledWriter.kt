/*
 * Opens an amount picker seeded with the current amount. When a value is picked, it is stored in
 * the amount reference and sent unchanged in FieldChanged, together with the field label and the
 * current key.
 */
package o

import domain.PaymentField

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ScheduledWriter(
    private val factory: PaymentForm,
    private val amount: Ref.LongRef,
    private val background: PaymentField,
    private val key: Ref.ObjectRef<String>,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        requestAmount()
    }

    fun requestAmount() {
        PaymentForm.pickAmount(factory, amount.element) { v: Long ->
            amount.element = v
            factory.access001()
                .invoke(PaymentAction.Input.FieldChanged(background.label(), key.element, amount.element))
        }
    }
}
