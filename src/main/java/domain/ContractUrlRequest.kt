package domain

/** Asks for the address of the contract of [source]. */
data class ContractUrlRequest(val source: String)
