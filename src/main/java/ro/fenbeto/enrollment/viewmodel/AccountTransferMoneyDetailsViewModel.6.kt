package ro.fenbeto.enrollment.viewmodel

import java.math.BigDecimal
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import shared.AccountPaymentFees
import shared.AccountTransferMoneyDetailsState
import shared.AccountValidator
import shared.AmountFormatter
import shared.AmountMessage
import shared.CheckAccountSimilarTransactionUseCase
import shared.GetAccountBalanceUseCase
import shared.PatternMatcher
import shared.PaymentFeeOption
import shared.PaymentFeeType
import shared.RequestState
import shared.SimilarTransactionParams
import shared.TextUtil

class AccountTransferMoneyDetailsViewModel(
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase,
    private val checkAccountSimilarTransactionUseCase: CheckAccountSimilarTransactionUseCase
) : ComposeViewModel() {

    companion object {
        private var decoderChars: CharArray? = null
        private var decoderKey: Char = '\u0000'

        // Counters driving the opaque control-flow checks
        private var flowSeed: Int = 0
        private var flowCounter: Int = 0
    }

    private fun getAccountBalance(amount: String) {
        getAccountBalanceUseCase.execute(
            this,
            amount,
            onError = { },
            reduce = { state, result ->
                when {
                    result.isLoading -> {
                        val balance = (viewState.read() as AccountTransferMoneyDetailsState).accountBalance.data
                        state.copy(
                            accountBalance = RequestState(balance, isLoading = true)
                        )
                    }
                    RequestState.dispatch(
                        arrayOf<Any?>(result),
                        324526967,
                        -324526966,
                        System.identityHashCode(result)
                    ) as Boolean -> {
                        val balance = (viewState.read() as AccountTransferMoneyDetailsState).accountBalance.data
                        state.copy(
                            accountBalance = RequestState(balance, isLoading = false)
                        )
                    }
                    RequestState.isSuccess(result) -> {
                        val amountInput = getInputStateAmount()
                        // The entered amount is greater than the available balance
                        if (!amountInput.isNullOrEmpty() &&
                            result.data.balance < AmountFormatter.parseAmount(amountInput)
                        ) {
                            val balance = (viewState.read() as AccountTransferMoneyDetailsState).accountBalance.data
                            val accountBalance = RequestState(balance, isLoading = false)
                            val formattedBalance = AmountFormatter.format(result.data.balance) ?: ""
                            val balanceText = AmountFormatter.format(result.data.balance) ?: ""
                            val currency = (viewState.read() as AccountTransferMoneyDetailsState).currency
                            val message = AmountMessage.InsufficientBalance(amountInput, balanceText, currency)
                            val amountMessage = RequestState(message)
                            state.copy(
                                isContinueEnabled = RequestState(false),
                                amountMessage = amountMessage,
                                formattedBalance = formattedBalance,
                                accountBalance = accountBalance
                            )
                        } else {
                            val balance = (viewState.read() as AccountTransferMoneyDetailsState).accountBalance.data
                            val accountBalance = RequestState(balance, isLoading = false)
                            val formattedBalance = AmountFormatter.format(result.data.balance) ?: ""
                            val balanceText = AmountFormatter.format(result.data.balance) ?: ""
                            val currency = (viewState.read() as AccountTransferMoneyDetailsState).currency
                            val message = AmountMessage.AvailableBalance(amountInput, balanceText, currency)
                            val amountMessage = RequestState(message)
                            val isEnabled = if (amountInput.isNotEmpty()) {
                                AccountValidator.isValid(
                                    (viewState.read() as AccountTransferMoneyDetailsState).destination.data.account
                                )
                            } else {
                                false
                            }
                            state.copy(
                                isContinueEnabled = RequestState(isEnabled),
                                amountMessage = amountMessage,
                                formattedBalance = formattedBalance,
                                accountBalance = accountBalance
                            )
                        }
                    }
                    else -> state.copy()
                }
            }
        )
        val counter = flowSeed + 21
        flowCounter = counter % 128
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    private fun checkSimilarTransaction(model: AccountTransferMoneyCarrierModel) {
        setState {
            copy(
                model = model
            )
        }
        checkAccountSimilarTransactionUseCase.execute(
            this,
            SimilarTransactionParams(
                BigDecimal(model.amountInput),
                model.ibanInput
            ),
            onStart = { },
            onSuccess = { },
            reduce = { state, result ->
                state.copy(similarTransaction = result)
            }
        )
        val counter = flowSeed + 63
        flowCounter = counter % 128
    }

    private fun formattedAccountBalance(): String {
        val counter = flowSeed + 101
        flowCounter = counter % 128
        val formattedBalance = (viewState.read() as AccountTransferMoneyDetailsState).formattedBalance
        val output = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, output)
        return TextUtil.replace(formattedBalance, (output[0] as String).intern(), "")
    }

    private fun copyStateForTotalAmountWithAccountPaymentFees(
        state: AccountTransferMoneyDetailsState,
        paymentFees: RequestState<AccountPaymentFees>,
        fee: BigDecimal,
        amount: String
    ): AccountTransferMoneyDetailsState {
        return if (amount == getInputStateAmount()) {
            val paymentFeeOptions = RequestState(paymentFees.data.options).copy(isLoading = false)
            val isContinueEnabled = RequestState(false)
            val showPaymentFees = RequestState(true)
            val options = paymentFees.data.options
            // Keep the previously selected fee type when it is still offered, else take the first option
            val optionIndex = if (
                (viewState.read() as AccountTransferMoneyDetailsState).selectedPaymentFeeType.data != PaymentFeeType.INITIAL &&
                paymentFees.data.options.map { it.key }
                    .contains((viewState.read() as AccountTransferMoneyDetailsState).selectedPaymentFeeType.data.key)
            ) {
                paymentFees.data.options.map { it.key }
                    .indexOf((viewState.read() as AccountTransferMoneyDetailsState).selectedPaymentFeeType.data.key)
            } else {
                0
            }
            val selectedPaymentFeeType = RequestState(PaymentFeeType.valueOf(options[optionIndex].key))
            val totalAmount = BigDecimal(amount).add(fee)
            var formattedTotal = AmountFormatter.format(totalAmount)
            if (formattedTotal == null) {
                val counter = flowSeed + 27
                flowCounter = counter % 128
                formattedTotal = ""
                if (counter % 2 == 0) {
                    81 / 0
                }
            }
            state.copy(
                isContinueEnabled = isContinueEnabled,
                totalAmount = RequestState(formattedTotal),
                showPaymentFees = showPaymentFees,
                paymentFeeOptions = paymentFeeOptions,
                selectedPaymentFeeType = selectedPaymentFeeType,
                paymentFee = fee
            )
        } else if (getInputStateAmount().isEmpty()) {
            val counter = flowSeed + 51
            flowCounter = counter % 128
            @Suppress("UNCHECKED_CAST")
            val paymentFeeOptions = AccountTransferMoneyDetailsState.dispatch(
                arrayOf<Any?>(state),
                -100619461,
                100619462,
                System.identityHashCode(state)
            ) as RequestState<List<PaymentFeeOption>>
            val formattedFee = AmountFormatter.format(fee) ?: ""
            val newState = state.copy(
                totalAmount = RequestState(formattedFee),
                showPaymentFees = RequestState(false),
                paymentFeeOptions = paymentFeeOptions
            )
            val nextCounter = flowSeed + 11
            flowCounter = nextCounter % 128
            newState
        } else {
            state.copy()
        }
    }

    private fun validateAndSetInputAmountValue(amount: String): String {
        var value = amount
        val output = arrayOfNulls<Any>(1)
        decodeMaskedString(21, charArrayOf(), 64.toByte(), output)
        val pattern = (output[0] as String).intern()
        // An input that does not match falls back to the current amount
        if (!PatternMatcher(pattern).matches(value)) {
            val counter = flowSeed + 9
            flowCounter = counter % 128
            value = getInputStateAmount()
            if (counter % 2 == 0) {
                95 / 0
            }
        }
        val counter = flowSeed + 45
        flowCounter = counter % 128
        return value
    }
}
