/*
 * Stores each text input as the new key in the key reference and sends FieldChanged with the field
 * label, that key and the normalized amount.
 */
package o

import shared.AmountFormat
import domain.PaymentField

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class TextEmitter(
    private val key: Ref.ObjectRef<String>,
    private val factory: PaymentForm,
    private val background: PaymentField,
    private val amount: Ref.LongRef,
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(p1: String) {
        emit(p1)
    }

    fun emit(p1: String) {
        // The key is written before dispatch, so the action reads the new key.
        key.element = p1
        factory.access001().invoke(PaymentAction.Input.FieldChanged(background.label(), key.element, AmountFormat.normalize(amount.element)))
    }
}
