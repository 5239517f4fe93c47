package shared

/** Params of the load of the account [accountNumber] in [currency]; [forceRefresh] asks the server again. */
data class AccountByNumberParams(val currency: String, val accountNumber: String, val forceRefresh: Boolean = false)
