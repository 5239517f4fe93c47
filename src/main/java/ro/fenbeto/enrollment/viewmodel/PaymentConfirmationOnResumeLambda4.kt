/*
 * A reducer that replaces the recurrence date with the captured string, wrapped in a new Field,
 * and keeps every other field of the incoming state.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda

import common.Field
import common.PaymentFormState

internal class PaymentConfirmationOnResumeLambda4(
    private val it:String
) : Lambda<PaymentFormState>(1), (PaymentFormState) -> PaymentFormState{
    override operator fun invoke(currentState: PaymentFormState):PaymentFormState {
        return currentState.copy(
            recurrenceDate = Field(value = it)
        )
    }
}
