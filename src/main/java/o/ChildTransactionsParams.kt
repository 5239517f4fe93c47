package o

/** Asks for the payment transactions of the child's card [cardInstanceUuid]. */
data class ChildTransactionsParams(val cardInstanceUuid: String)
