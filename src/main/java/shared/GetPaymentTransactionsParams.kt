package shared

/** Params of the load of the payment transactions of the account [accountId]. */
data class GetPaymentTransactionsParams(val accountId: String)
