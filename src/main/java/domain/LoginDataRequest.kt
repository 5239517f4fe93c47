package domain

/** The login data request that the view models hand to the use case. */
data class LoginDataRequest(
    val bankId: String,
    val bankName: String,
    val redirectUrl: String,
    val locale: String,
)
