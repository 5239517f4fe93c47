package domain

/** The tnc email request that the view models hand to the use case. */
data class TncEmailRequest(
    val email: String,
)
