package shared

/** The params of the request that the view models send with [RecurrentTransactionRequest]. */
data class RecurrentTransactionRequest(val fromIban: String, val toIban: String, val amount: Any?, val description: String, val value: Boolean, val value6: Any?, val paymentObject: Any?, val currency: String)
