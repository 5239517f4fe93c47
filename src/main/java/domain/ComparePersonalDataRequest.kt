package domain

/** Asks to compare the personal data held for the card with [cardId], or for the client when it is null. */
data class ComparePersonalDataRequest(val cardId: String?)
