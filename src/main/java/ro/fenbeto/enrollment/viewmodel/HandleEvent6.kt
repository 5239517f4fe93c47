/*
 * Builds the next confirmation state when an account is selected. It marks the upload dirty,
 * recomputes the insufficient-balance flag and puts the chosen account into the carrier model. The
 * amount, balance, warnings and model are read from the view model's current state, while the
 * upload document and the result are based on the given previous state.
 */
package ro.fenbeto.enrollment.viewmodel

import o.Holder
import o.Screens
import o.SelectedAccount
import shared.AccountTransferConfirmationState as ViewState
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

/**
 * Applies the account chosen by the given event to the view state and recomputes
 * whether the balance is insufficient.
 */
internal class HandleEvent6(
    private val event: Screens.Event,
    private val viewModel: AccountTransferMoneyTransactionConfirmationViewModel,
    private val skipBalanceAndDailyLimits: Boolean,
    private val formattedBalance: String,
    private val selectedAccount: SelectedAccount
) : (ViewState) -> ViewState {

    override fun invoke(prevState: ViewState): ViewState {
        val uploadDocument = prevState.uploadDocument.copy(
            isDirty = true
        )
        // The cast is unchecked, so any other event type throws ClassCastException; build this
        // handler only for AccountSelected events.
        val index = (event as Screens.Event.AccountSelected).index
        // These values come from the view model's live state, not from prevState.
        val transactionAmount = viewModel.viewState.value.amount.value
        val balance = viewModel.viewState.value.balance.value
        val warningsList = viewModel.viewState.value.warnings.value

        // The checks run in order and stop at the first false one. An empty amount, skipped limits
        // or an empty warnings list give false before any parsing, so toBigDecimal only sees a
        // non-empty amount; a non-numeric string there throws NumberFormatException. Example:
        // amount 50 plus balance 10 is 60, which is greater than formattedBalance 55, so the flag
        // is true.
        val hasInsufficientBalanceBool = transactionAmount != "" &&
            !skipBalanceAndDailyLimits &&
            warningsList.isNotEmpty() &&
            transactionAmount.toBigDecimal() + balance.toBigDecimal() > formattedBalance.toBigDecimal()
        val hasInsufficientBalance = Holder(
            value = hasInsufficientBalanceBool,
        )

        val model = viewModel.viewState.value.model.value
        // A fresh account built from the selected one; the fields which are not passed take their defaults
        val account = SelectedAccount(
            selectedAccount.iban,
            selectedAccount.currency,
            selectedAccount.name,
            selectedAccount.alias,
            selectedAccount.productCode,
            selectedAccount.productName,
            selectedAccount.status,
            selectedAccount.accountType,
            selectedAccount.category,
            selectedAccount.displayName,
            selectedAccount.permissions,
            selectedAccount.cards,
            selectedAccount.properties,
            selectedAccount.keys,
            selectedAccount.holderName,
            selectedAccount.order,
            validations = selectedAccount.validations,
        )
        // Rebuilds the carrier model from the current inputs, with the new account replacing the
        // old one; any constructor parameter not passed takes its default.
        val selectedAccountContainer = Holder(
            value = AccountTransferMoneyCarrierModel(
                model.amountInput,
                model.ibanInput,
                model.transferDetailInput,
                model.beneficiaryNameInput,
                model.aliasNameInput,
                account,
                recurrence = model.recurrence,
                selectedDayOfWeek = model.selectedDayOfWeek,
                selectedDayOfMonth = model.selectedDayOfMonth,
                fee = model.fee,
                feeType = model.feeType,
                aliasPhone = model.aliasPhone,
                shouldDisplayInstantForRegularFeeType = model.shouldDisplayInstantForRegularFeeType,
                destinationCurrencySelected = model.destinationCurrencySelected,
                trezIdentification = model.trezIdentification,
                accountHolderName = model.accountHolderName,
            ),
        )
        // Fields not named here carry over from prevState unchanged.
        return prevState.copy(
            uploadDocument = uploadDocument,
            hasInsufficientBalancePostCommission = hasInsufficientBalance,
            model = selectedAccountContainer,
            selectedAccountIndex = index,
        )
    }
}
