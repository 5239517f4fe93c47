package domain

/** Asks whether the cards ending in [panLastFour] is in the presentment. */
data class CardInPresentmentRequest(val panLastFour: String)
