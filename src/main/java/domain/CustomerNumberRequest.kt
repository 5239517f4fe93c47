package domain

/** Carries the customer number to check. */
data class CustomerNumberRequest(val customerNumber: String)
