package ro.fenbeto.enrollment.viewmodel

import java.math.BigDecimal
import domain.AccountLimitModel
import domain.AccountLimitResponse
import domain.AmountFormatter
import domain.AmountInput
import domain.BaseUseCase
import domain.CheckAccountSimilarTransactionUseCase
import domain.FeeCalculation
import domain.FeeTypeSelection
import domain.FieldState
import domain.GetAccountLimitTransactionUseCase
import domain.OptionList
import domain.SimilarTransactionParams
import domain.TransferDetailsState
import domain.UseCaseCall
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel

class AccountTransferMoneyForeignCurrencyDetailsViewModel(
    private val checkAccountSimilarTransactionUseCase: CheckAccountSimilarTransactionUseCase,
    private val getAccountLimitTransactionUseCase: GetAccountLimitTransactionUseCase
) : ComposeViewModel() {

    // The button is enabled only for an entered amount, loaded options and an amount plus fees
    // that does not exceed the account balance.
    fun setStateButtonForTransferDetails(state: TransferDetailsState, amount: String): Boolean {
        var enabled: Boolean
        // The labeled block lets the one passing path set true and jump past the fallback that
        // sets false.
        run l1@{
            if (amount != "" && state.amountInput().value() is AmountInput.Entered) {
                val input = state.amountInput().value()!!
                if ((input as AmountInput.Entered).amount() != "") {
                    // The options and fees come from the current view state, not from the state
                    // passed in. Only the amount input is read from the argument.
                    val empty = ((((getViewState().current() as TransferDetailsState).optionsField().value()) as OptionList)
                        .options() as Collection<*>).isEmpty()
                    if (!empty) {
                        val currentInput = state.amountInput().value()!!
                        // BigDecimal(String) throws NumberFormatException if the entered amount is
                        // not numeric. The amount parameter is only checked for being non-empty.
                        val totalWithFees = BigDecimal((currentInput as AmountInput.Entered)
                            .amount())
                            .add((getViewState().current() as TransferDetailsState).totalFees())
                        // compareTo ignores BigDecimal scale, so a total of 102.50 against a
                        // balance of 102.5 compares as 0 and still enables the button.
                        if (totalWithFees.compareTo(formattedAccountBalance()) <= 0) {
                            enabled = true
                            return@l1
                        }
                    }
                }
            }
            enabled = false
        }
        return enabled
    }

    private fun copyStateForTotalAmountWithAccountPaymentFees(
        state: TransferDetailsState,
        options: FieldState<OptionList>,
        fee: BigDecimal,
        amount: String
    ): TransferDetailsState {
        // A fee result is applied only if its amount is still the current input. For example,
        // amount "50" with fee 1.25 gives a total of 51.25.
        val areEqual = amount == getInputStateAmount()
        val falseValue = java.lang.Boolean.FALSE
        val updated: TransferDetailsState
        if (areEqual) {
            val optionsField = FieldState<Any>(options.value(), null, false, null, false, 26)
            val flagOffField = FieldState<Any>(falseValue, null, false, null, false, 30)
            val flagOnField = FieldState<Any>(java.lang.Boolean.TRUE, null, false, null, false, 30)
            val total = BigDecimal(amount).add(fee)
            // A null result from the formatter shows as an empty total.
            val formattedTotal = AmountFormatter.format(total) ?: ""
            val totalField = FieldState<Any>(formattedTotal, null, false, null, false, 30)
            updated = TransferDetailsState.copyWithMask(state, flagOffField, null, null, null, null, null,
                null, null, null, optionsField, FieldState<Any>(falseValue, null, false, null, false, 30), null,
                null, fee, null, null, flagOnField, null, totalField, null, null, null, null, null, 16439806)
        } else if (getInputStateAmount().isEmpty()) {
            val optionsField = FieldState<Any>(options.value(), null, false, null, false, 30)
            val formattedTotal = AmountFormatter.format(fee) ?: ""
            val totalField = FieldState<Any>(formattedTotal, null, false, null, false, 30)
            val flagOffField = FieldState<Any>(falseValue, null, false, null, false, 30)
            updated = TransferDetailsState.copyWithMask(state, null, null, null, null, null, null, null,
                null, null, optionsField, FieldState<Any>(falseValue, null, false, null, false, 30), null, null,
                fee, null, null, flagOffField, null, totalField, null, null, null, null, null, 16439807)
        } else {
            // The amount no longer matches the input, so the fee and options are not applied and
            // only one field is reset to false.
            updated = TransferDetailsState.copyWithMask(state, null, null, null, null, null, null, null,
                null, null, null, FieldState<Any>(falseValue, null, false, null, false, 30), null, null, null,
                null, null, null, null, null, null, null, null, null, null, 16776191)
        }
        return updated
    }

    private fun setStateForTotalAmountWithFee(amount: String, feeResult: FeeCalculation.Result.Success) {
        setState { state: TransferDetailsState -> state.withTotalAmountWithFee(amount, feeResult) }
    }

    private fun setStateForFeeTypeSelected(
        amountInput: AmountInput,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        amount: String,
        selection: FeeTypeSelection,
        fee: BigDecimal
    ) {
        setState { state: TransferDetailsState ->
            state.withFeeTypeSelected(amountInput, primaryFlag, secondaryFlag, amount, selection, fee)
        }
    }

    private fun getAccountLimits(
        accountId: String,
        showLoading: Boolean = true,
        onResult: ((FieldState<AccountLimitModel>) -> Unit)? = null
    ): UseCaseCall<AccountLimitResponse, AccountLimitModel> {
        // By default this shows loading and has no result callback.
        return BaseUseCase.execute(
            getAccountLimitTransactionUseCase as BaseUseCase,
            this as ComposeViewModel,
            accountId,
            null,
            { },
            null,
            showLoading,
            false,
            onResult,
            null,
            { _, _ -> },
            340
        )
    }

    private fun checkSimilarTransactions() {
        val checkAccountSimilarTransactionUseCase = this.checkAccountSimilarTransactionUseCase
        // The current state must hold an Entered amount and an AccountBeneficiaryInfoModel
        // beneficiary. Otherwise the !! or the casts throw.
        val input = (getViewState().current() as TransferDetailsState).amountInput().value()!!
        val amount = BigDecimal((input as AmountInput.Entered)
            .amount())
        val iban = ((getViewState().current() as TransferDetailsState).beneficiaryField()
            .value() as AccountBeneficiaryInfoModel).getIban()
        val params = SimilarTransactionParams(amount, iban)
        // No loading indicator is shown, and the success and error callbacks do nothing.
        BaseUseCase.execute(
            checkAccountSimilarTransactionUseCase as BaseUseCase,
            this as ComposeViewModel,
            params,
            { },
            null,
            { },
            false,
            false,
            null,
            null,
            { _, _ -> },
            488
        )
    }
}
