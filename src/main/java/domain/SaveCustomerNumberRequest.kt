package domain

/** The save customer number request that the view models hand to the use case. */
data class SaveCustomerNumberRequest(
    val customerNumber: String,
)
