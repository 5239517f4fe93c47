package domain

/** The matrix card request that the view models hand to the use case. */
data class MatrixCardRequest(
    val cardNumber: String,
)
