package common

/** The parameters of update subscription card. */
data class UpdateSubscriptionCardParams(
    val cardId: String,
    val cardType: String,
)
