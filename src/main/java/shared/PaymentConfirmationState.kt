package shared

/**
 * State of the payment confirmation between the client's own accounts: the source and destination accounts,
 * the amount and details entered, the fees, the recurrence and the progress of the payment.
 */
data class PaymentConfirmationState(
    val fromAccount: Resource<AccountDetails> = Resource(AccountDetails.empty()),
    val toAccount: Resource<AccountDetails> = Resource(AccountDetails.empty()),
    val amount: String = "",
    val details: String = "",
    val allAccounts: Resource<Any?> = Resource(),
    val tempNumber: Any? = null,
    val isDestinationAccountDetailsVisible: Resource<Boolean> = Resource(false),
    val beneficiaryName: Any? = null,
    val isMinimumAmountRequired: Resource<Boolean> = Resource(false),
    val isEditRecurrencePayment: Resource<Boolean> = Resource(false),
    val isRefreshRequested: Resource<Boolean> = Resource(false),
    val fromAccountFee: Resource<java.math.BigDecimal> = Resource(java.math.BigDecimal.ZERO),
    val toAccountFee: Resource<java.math.BigDecimal> = Resource(java.math.BigDecimal.ZERO),
    val paymentDetails: Resource<String> = Resource(""),
    val showRefresh: Resource<Boolean> = Resource(false),
    val message: Resource<String> = Resource(""),
    val isAmountOverBalance: Resource<Boolean> = Resource(false),
    val progress: Resource<Boolean> = Resource(false),
    val isBelowMinimumBalance: Resource<Boolean> = Resource(false),
    val penaltyCommission: Any? = null,
    val name: Any? = null,
    val ownerName: Any? = null,
    val accountClass: Any? = null,
    val currency: Any? = null,
    val balance: Any? = null,
    val isRecurrentPayment: Resource<Boolean> = Resource(false),
    val minimumBalance: Resource<java.math.BigDecimal> = Resource(java.math.BigDecimal.ZERO),
    val shouldScrollTransferAmount: Resource<Boolean> = Resource(false),
    val loading: Resource<Boolean> = Resource(false),
    val flags: Resource<Any?> = Resource(),
) : ViewState {
    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
