package shared

/** State of the screen whose view model uses [SavingTermWithdrawalMoneyViewState]. */
data class SavingTermWithdrawalMoneyViewState(
    val currentTermsAccountModel: Any? = null,
    val isAccountClose: Any? = null,
    val currentAccountModel: Any? = null,
    val amount: Any? = null,
    val currency: Any? = null,
    val senderAccount: Any? = null,
    val showProgressDialog: Any? = null,
    val showPinCodeDialog: Any? = null,
    val penaltyAmount: Any? = null,
    val showOperationDoneDialog: Any? = null,
    val shift: Any? = null,
) : ViewState
