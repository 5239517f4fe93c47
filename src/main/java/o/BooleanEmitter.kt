/*
 * Turns each Boolean toggle into an OptionToggled action for PAYMENT_WITH_CARD_IN_SHOP carrying
 * the new state, sent to the callback from factory.access001().
 */
package o

import domain.PaymentOption

import kotlin.jvm.internal.Lambda

class BooleanEmitter(
    private val factory: PaymentForm,
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        emit(p1)
    }

    public fun emit(p1: Boolean) {
        factory.access001().invoke(
            PaymentAction.Input.OptionToggled(
                PaymentOption
                    .PAYMENT_WITH_CARD_IN_SHOP,
                p1,
            ),
        )
    }
}
