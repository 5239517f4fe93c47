/*
 * A reducer that disables the note field, taking the note text from the view model's current state
 * rather than from the state passed in; all other fields are copied from currentState.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda

import common.Field
import common.PaymentFormState

internal class PaymentConfirmationUpdateRecurrenceLambda2(
    private val viewModel: PaymentConfirmationBetweenAccountsViewModel
) : Lambda<PaymentFormState>(1), Function1<PaymentFormState, PaymentFormState>{
    override operator fun invoke(currentState: PaymentFormState):PaymentFormState =
        currentState.copy(
            note = Field(value =
                viewModel.viewState.current().note.value,
                isEnabled = false
            )
        )
}
