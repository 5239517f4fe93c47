package shared

/** The params of the request that the view models send with [SavingTransferParams]. */
data class SavingTransferParams(val amount: Any?, val value: Any?, val iban: String, val accountNumber: String, val asString: Any?, val accountClass: Any?, val value7: String, val value8: Any?, val value9: Any?, val value10: Any?, val details: Any?, val recurrentlyDetails: Any?)
