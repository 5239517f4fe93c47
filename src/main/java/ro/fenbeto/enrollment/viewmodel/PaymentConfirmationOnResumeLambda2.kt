/*
 * A reducer that sets minimumAmountNeededInAccount to the captured string, parsed by
 * AmountParser.parseAmount and wrapped in a new Field; every other field is copied from the
 * incoming state.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda

import common.Field
import common.PaymentFormState
import common.AmountParser

internal class PaymentConfirmationOnResumeLambda2(
    val minimumAmountNeededInAccount:String
) : Lambda<PaymentFormState>(1) , (PaymentFormState) -> PaymentFormState {
    override operator fun invoke(currentState: PaymentFormState): PaymentFormState {
        return currentState.copy(
            minimumAmountNeededInAccount = Field(value = AmountParser.parseAmount(minimumAmountNeededInAccount))
        )
    }
}
