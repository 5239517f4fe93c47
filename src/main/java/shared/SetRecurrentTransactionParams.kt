package shared

/** The params of the request that the view models send with [SetRecurrentTransactionParams]. */
data class SetRecurrentTransactionParams(val sourceAccountId: String, val paymentReference: String, val amount: Any?, val transferDetails: Any?, val isSaveSelected: Boolean, val beneficiaryName: String, val recurrencePaymentObject: Any?, val recurrenceName: String, val value: Int)
