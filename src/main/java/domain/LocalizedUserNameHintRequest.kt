package domain

/** The localized user name hint request that the view models hand to the use case. */
data class LocalizedUserNameHintRequest(
    val userName: String,
    val locale: String,
)
