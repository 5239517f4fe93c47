package shared

/** What the card SDK is started with for one card: whether it is on, the card's type and digits and whether balance checks are allowed. */
data class SdkFeatures(
    val isEnabled: Boolean,
    val cardType: String?,
    val completeDigits: String?,
    val lastFourDigits: String?,
    val checkBalanceAllowed: Boolean,
)
