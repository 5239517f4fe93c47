package domain

/** Asks how many transactions the card with [panId] has. */
data class GetTransactionsCountParams(val panId: String)
