/*
 * Builds the next details state from a carrier model and a recurring flag. The model, with
 * shouldSaveTransactionForFuturePayments taken from isBiMonthSelected, becomes the update event,
 * and the flag becomes isRecurring.
 */
package ro.fenbeto.enrollment.viewmodel

import o.AccountTransferMoneyDetailsState
import o.Event
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

internal class AccountTransferMoneyDetailsViewModelOnCreate2Lambda1(
  private val accountCarrierModel: AccountTransferMoneyCarrierModel,
  private val isRecurring: Boolean,
  private val viewModel: AccountTransferMoneyDetailsViewModel
) : (AccountTransferMoneyDetailsState) -> AccountTransferMoneyDetailsState {
  override fun invoke(owf: AccountTransferMoneyDetailsState): AccountTransferMoneyDetailsState {
    // The other named arguments copy the same values back, so only the save-for-future flag can
    // differ from the input model.
    val fullCarrierModel = accountCarrierModel.copy(
      currentAccountEnrolled = accountCarrierModel.currentAccountEnrolled,
      selectedDayOfWeek = accountCarrierModel.selectedDayOfWeek,
      selectedDayOfMonth = accountCarrierModel.selectedDayOfMonth,
      selectedDayForOneTimePayment = accountCarrierModel.selectedDayForOneTimePayment,
      shouldSaveTransactionForFuturePayments = accountCarrierModel.isBiMonthSelected
    )
    val fullCarrierModelEvent = Event(fullCarrierModel)
    val carrierModelEvent = Event(isRecurring)
    // Recurrence comes from the model only when recurring; otherwise it is taken from the view
    // model's current viewState, whose value must be an AccountTransferMoneyDetailsState or the
    // cast throws.
    val viewStateWithId =
      if (isRecurring) Event(accountCarrierModel.recurrence)
      else (viewModel.viewState.value as AccountTransferMoneyDetailsState).recurrence
    return owf.copy(
      updateCarrierModel = fullCarrierModelEvent,
      recurrence = viewStateWithId,
      isRecurring = carrierModelEvent
    )
  }
}
