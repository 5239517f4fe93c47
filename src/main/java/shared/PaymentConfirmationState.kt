package shared

/**
 * State of the payment confirmation between the client's own accounts: the source and destination accounts,
 * the amount and details entered, the fees, the recurrence and the progress of the payment.
 */
data class PaymentConfirmationState(
    val fromAccount: Resource<Any?> = Resource(),
    val toAccount: Resource<Any?> = Resource(),
    val amount: String = "",
    val details: String = "",
    val allAccounts: Resource<Any?> = Resource(),
    val tempNumber: Any? = null,
    val isDestinationAccountDetailsVisible: Resource<Boolean> = Resource(false),
    val beneficiaryName: Any? = null,
    val isMinimumAmountRequired: Resource<Boolean> = Resource(false),
    val isEditRecurrencePayment: Resource<Any?> = Resource(),
    val isRefreshRequested: Resource<Any?> = Resource(),
    val fromAccountFee: Resource<Any?> = Resource(),
    val toAccountFee: Resource<Any?> = Resource(),
    val paymentDetails: Resource<Any?> = Resource(),
    val showRefresh: Resource<Any?> = Resource(),
    val message: Resource<Any?> = Resource(),
    val isAmountOverBalance: Resource<Boolean> = Resource(false),
    val progress: Resource<Any?> = Resource(),
    val isBelowMinimumBalance: Resource<Boolean> = Resource(false),
    val penaltyCommission: Any? = null,
    val name: Any? = null,
    val ownerName: Any? = null,
    val accountClass: Any? = null,
    val currency: Any? = null,
    val balance: Any? = null,
    val isRecurrentPayment: Resource<Any?> = Resource(),
    val minimumBalance: Resource<Any?> = Resource(),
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
