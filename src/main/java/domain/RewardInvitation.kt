package domain

/** The reward code of the customer with the title, description and terms that the invitation screen shows with it. */
data class RewardInvitation(
    val code: String? = null,
    val title: String? = null,
    val description: String? = null,
    val terms: String? = null
)
