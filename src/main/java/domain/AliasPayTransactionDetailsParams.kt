package domain

/** Asks for the details of the alias payment with [id]. */
data class AliasPayTransactionDetailsParams(val id: String?)
