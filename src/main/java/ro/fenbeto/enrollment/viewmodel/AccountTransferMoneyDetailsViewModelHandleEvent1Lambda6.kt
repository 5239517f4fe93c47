/*
 * Maps a carrier model onto a copy of the details state. The amount input, the transfer note
 * (cleared of any error), the account number, the currency sign taken from the account type, the
 * alias phone and the model itself are each set from the carrier model, and all but the alias
 * phone are wrapped in a new Event. Continue visibility depends on whether an amount was entered,
 * and the fee type is taken from the model only when it is set.
 */
package ro.fenbeto.enrollment.viewmodel

import o.AccountTransferMoneyDetailsState
import o.AmountInput
import o.Event
import o.FeeType
import common.UiMessage
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

internal class AccountTransferMoneyDetailsViewModelHandleEvent1Lambda6(
  private val carrierModel: AccountTransferMoneyCarrierModel
) : (AccountTransferMoneyDetailsState) -> AccountTransferMoneyDetailsState {
  override fun invoke(owf: AccountTransferMoneyDetailsState): AccountTransferMoneyDetailsState {
    val accountCarrierModelEvent = Event(carrierModel)
    val accountAliasPhone = carrierModel.aliasPhone
    val accountNumber = carrierModel.currentAccountEnrolled.accountNumber
    val accountType = carrierModel.currentAccountEnrolled.accountType
    val amountInput = AmountInput.Formatted(
      value = carrierModel.amountInput,
      accountNumber = carrierModel.currentAccountEnrolled.accountNumber,
      accountType = carrierModel.currentAccountEnrolled.accountType
    )
    val amountInputEvent =
      Event(amountInput)
    val transferDetail = UiMessage(
      message = carrierModel.transferDetailInput,
      hasError = false
    )
    val transferDetailEvent = Event(transferDetail)
    // Only emptiness is tested, so any non-empty amount text, such as "0", makes continue visible.
    val isValidAmount = Event(carrierModel.amountInput != "")
    // A non-empty fee type string is upper-cased and must match a FeeType constant name, since
    // valueOf throws IllegalArgumentException otherwise; an empty one keeps the current selection.
    val feeType = if (carrierModel.feeType != "") {
      val upperFeeType = carrierModel.feeType.uppercase()
      Event(FeeType.valueOf(upperFeeType))
    } else {
      owf.selectedFeeType
    }
    return owf.copy(
      isContinueVisible = isValidAmount,
      amountInputValue = amountInputEvent,
      currencySign = accountType,
      currentAccountNumber = accountNumber,
      transferDetail = transferDetailEvent,
      updateCarrierModel = accountCarrierModelEvent,
      aliasPhone = accountAliasPhone,
      selectedFeeType = feeType
    )
  }
}
