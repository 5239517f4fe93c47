/*
 * A reducer that rebuilds the note Field with isEnabled false, which locks the note; the note text
 * comes from the view model's current state, not from the state passed in.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda

import common.Field
import common.PaymentFormState

internal class PaymentConfirmationSetRecurrentLambda2(
    private val viewModel: PaymentConfirmationBetweenAccountsViewModel
) : Lambda<PaymentFormState>(1), Function1<PaymentFormState, PaymentFormState> {
    override operator fun invoke(currentState: PaymentFormState): PaymentFormState =
        currentState.copy(
            note = Field(value =
                viewModel.viewState.current().note.value,
                isEnabled = false
            )
        )
}
