package common

/** One benefit of a card as the screen shows it; [details] tells whether its details are sent by email. */
data class CardBenefit(
    val id: String,
    val title: String,
    val description: String,
    val details: Boolean,
)
