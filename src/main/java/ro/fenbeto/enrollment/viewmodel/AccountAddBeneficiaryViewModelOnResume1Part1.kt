/*
 * Merges a beneficiary model into a transfer carrier model, then writes the result into the view
 * state. The beneficiary's IBAN and name go into the input fields and the validation events, and
 * the transfer information is shown.
 */
package ro.fenbeto.enrollment.viewmodel

import common.OneOffUiEvent
import common.ViewState
import common.Wrapped

import ro.fenbeto.businessmodel.accounts.model.IbanBeneficiaryModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

/** Fills the state with the carrier model and the selected beneficiary's IBAN and name. */
internal class AccountAddBeneficiaryViewModelOnResume1Part1(
    private val accountCarrierModel: AccountTransferMoneyCarrierModel,
    private val it: IbanBeneficiaryModel
) : (ViewState) -> ViewState {
    override fun invoke(old: ViewState): ViewState {
        // ibanInput, beneficiaryNameInput, beneficiaryAlias and trezIdentification come from it.
        // Every other field is taken unchanged from accountCarrierModel, so the existing amount,
        // recurrence, day and fee choices survive.
        val model = AccountTransferMoneyCarrierModel(
            amountInput = accountCarrierModel.amountInput,
            ibanInput = it.ibanInput,
            transferDetailInput = accountCarrierModel.transferDetailInput,
            beneficiaryNameInput = it.beneficiaryNameInput,
            beneficiaryAlias = it.beneficiaryAlias,
            currentAccountEnrolled = accountCarrierModel.currentAccountEnrolled,
            recurrence = accountCarrierModel.recurrence,
            selectedDayOfWeek = accountCarrierModel.selectedDayOfWeek,
            selectedDayOfMonth = accountCarrierModel.selectedDayOfMonth,
            selectedDayForOneTimePayment = accountCarrierModel.selectedDayForOneTimePayment,
            fee = accountCarrierModel.fee,
            feeType = accountCarrierModel.feeType,
            aliasPhone = accountCarrierModel.aliasPhone,
            isBiMonthSelected = accountCarrierModel.isBiMonthSelected,
            destinationCurrencySelected = accountCarrierModel.destinationCurrencySelected,
            trezIdentification = it.trezIdentification,
        )
        // Both validation events hold the same IBAN and name that fill the inputs, with the flag
        // false, so the step 1 and step 2 validation stays in line with the shown fields.
        return old.copy(
            displayTransferInformation = Wrapped(true),
            primaryTransaction = Wrapped(model),
            step1Validation = Wrapped(OneOffUiEvent(it.ibanInput, false)),
            step2Validation = Wrapped(OneOffUiEvent(it.beneficiaryNameInput, false)),
            ibanInput = Wrapped(it.ibanInput),
            beneficiaryNameInput = Wrapped(it.beneficiaryNameInput),
        )
    }
}
