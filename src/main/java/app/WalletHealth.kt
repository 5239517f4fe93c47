package app

/** What the server says of the user's wallet when the app comes to the front. */
data class WalletHealth(
    val status: WalletStatus,
    val subStatus: SubStatus? = null,
    val phoneNumber: String? = null,
    val isActionRequired: Boolean? = null,
    val shouldFetchEvamToken: Boolean? = null,
) {
    /** The finer reason of [status], named as the server sends it. */
    data class SubStatus(val name: String)
}
