/*
 * Produces a state-update function that returns a copy of the given TransferConfirmationViewState.
 * In the copy, one field holds a FieldState built from the view model's current recurrence value
 * with isChanged set to false.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda

import shared.FieldState
import shared.TransferConfirmationViewState

internal class RecurrentTransactionContentLambda(
    internal val viewModel: AccountTransferMoneyTransactionConfirmationViewModel
) : Lambda<TransferConfirmationViewState>(1), Function1<TransferConfirmationViewState, TransferConfirmationViewState> {

    // Copy of the state in which only the field whose mask bit is cleared is replaced
    override fun invoke(content: TransferConfirmationViewState): TransferConfirmationViewState {
        // The recurrence value comes from viewModel.viewState at invoke time, not from content. If
        // the two differ, the view model's value wins. isChanged = false marks the rebuilt field
        // as unchanged.
        return TransferConfirmationViewState.copyWithDefaults(arrayOf<Any?>(content, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, false, false, null, null, null, FieldState(viewModel.viewState.read().recurrence.value, isChanged = false), null, null, null, null, null, null, null, null, null, null, null, -1048577), 367694348, -367694343, -1048577) as TransferConfirmationViewState
    }
}
