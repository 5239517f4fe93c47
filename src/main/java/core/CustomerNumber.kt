package core

/** The customer number of the client at the bank, as given. */
data class CustomerNumber(val value: String)
