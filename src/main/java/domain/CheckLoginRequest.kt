package domain

/**
 * The request of the open banking login check: the login screen passes an empty [id], the [tenant] of the bank and
 * [refresh] set.
 */
data class CheckLoginRequest(
    val id: String,
    val tenant: String,
    val refresh: Boolean,
)
