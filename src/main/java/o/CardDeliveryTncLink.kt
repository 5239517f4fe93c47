package o

/** The link to the terms and conditions of the card delivery, as the card delivery terms use case loads it. */
data class CardDeliveryTncLink(val url: String)
