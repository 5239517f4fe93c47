package common

import ro.fenbeto.feature_pago.model.OpPaymentsDetails
import shared.ViewState

/**
 * State of the op payment confirmation screen: the accounts that can pay and the one chosen (enabled once chosen),
 * whether its funds fall short of the amount, the receipt e-mail, the payment's progress and the details of the bill.
 */
data class OpPaymentConfirmationState(
    val isEnabled: Boolean = false,
    val selectedAccountIndex: DataState<Int> = DataState(0),
    val selectedAccount: DataState<EnrolledAccount> = DataState(EnrolledAccount.empty()),
    val insufficientFunds: DataState<Boolean> = DataState(false),
    val accounts: DataState<List<EnrolledAccount>> = DataState(emptyList()),
    val isLoading: Boolean = false,
    val email: DataState<TextFieldInput> = DataState(TextFieldInput()),
    val sendReceipt: DataState<Boolean> = DataState(false),
    val emailError: DataState<Boolean> = DataState(false),
    val progress: DataState<Boolean> = DataState(false),
    val paymentDetails: DataState<OpPaymentsDetails> = DataState(OpPaymentsDetails("", "", null, "", "", "", emptyList(), "")),
) : ViewState
