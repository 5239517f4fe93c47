/*
 * Supplies recurrence screen arguments like RecurrentTransactionCarrierLambda, but passes a fixed
 * false where that class passes recurrentTransactionFlag.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda

import shared.RecurrenceScreen

internal class UpdateRecurrenceCarrierLambda(
    internal val viewModel: AccountTransferMoneyTransactionConfirmationViewModel
) : Lambda<RecurrenceScreen.Args>(0), Function0<RecurrenceScreen.Args> {

    override fun invoke(): RecurrenceScreen.Args {
        // Only confirmationFlag is read from the current view state.
        return RecurrenceScreen.Args.FromCarrier(viewModel.accountCarrierModel, false, viewModel.viewState.read().confirmationFlag.value)
    }
}
