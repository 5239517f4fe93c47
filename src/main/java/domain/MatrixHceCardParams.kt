package domain

/** The matrix hce card params that the view models hand to the use case. */
data class MatrixHceCardParams(
    val paymentId: String,
)
