package domain

/** Asks to check the details of the card with [panId]. */
data class CheckCardDetailsParams(val panId: String)
