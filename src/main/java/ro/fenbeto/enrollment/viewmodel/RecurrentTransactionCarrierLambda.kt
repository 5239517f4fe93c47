/*
 * Supplies the arguments for the recurrence screen on demand, built from the view model's account
 * carrier and two flags read from its current view state.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda

import shared.RecurrenceScreen

internal class RecurrentTransactionCarrierLambda(
    internal val viewModel: AccountTransferMoneyTransactionConfirmationViewModel
) : Lambda<RecurrenceScreen.Args>(0), Function0<RecurrenceScreen.Args> {

    override fun invoke(): RecurrenceScreen.Args {
        // viewState.read() is called once for each flag, so each value comes from its own read at
        // invoke time.
        return RecurrenceScreen.Args.FromCarrier(viewModel.accountCarrierModel, viewModel.viewState.read().recurrentTransactionFlag.value, viewModel.viewState.read().confirmationFlag.value)
    }
}
