package domain

/** Asks for the HCE card known under [cardId] in the wallet. */
data class GetMatrixHceCardRequest(val cardId: String)
