package shared

/** The counties to which a card can be delivered, as the card delivery counties use case loads them. */
data class CardDeliveryCounties(val counties: List<County>)
