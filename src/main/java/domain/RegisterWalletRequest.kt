package domain

/** The register wallet request that the view models hand to the use case. */
data class RegisterWalletRequest(
    val provider: Any?,
)
