package domain

/** Asks for the transactions of the designated holder's card [cardUuid]. */
data class DesignatedHolderTransactionsParams(val cardUuid: String)
