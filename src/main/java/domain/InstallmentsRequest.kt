package domain

/** The installments request that the view models hand to the use case. */
data class InstallmentsRequest(
    val cardId: String,
)
