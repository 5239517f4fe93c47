package shared

/** Input of the load of the deposit products that the account [accountId] may open. */
data class EligibleProductsInput(val accountId: String)
