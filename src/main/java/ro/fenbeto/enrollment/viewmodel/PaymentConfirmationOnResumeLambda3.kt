/*
 * A reducer that sets only the recurrence info banner visibility to the captured flag and leaves
 * every other PaymentFormState field as it was in the incoming state.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda

import common.Field
import common.PaymentFormState

internal class PaymentConfirmationOnResumeLambda3(
    val flag:Boolean
) : Lambda<PaymentFormState>(1) , (PaymentFormState) -> PaymentFormState{
    override operator fun invoke(currentState: PaymentFormState): PaymentFormState {
        return currentState.copy(
            showRecurrenceInfoBanner = Field(value = flag),
        )
    }
}
