package domain

/** Asks whether the cards ending in [panLastFour] are in the presentment. */
data class CardInPresentmentRequest(val panLastFour: List<String>)
