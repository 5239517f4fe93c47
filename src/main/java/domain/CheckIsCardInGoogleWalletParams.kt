package domain

/** Asks whether the card with [panId] is in Google Wallet. */
data class CheckIsCardInGoogleWalletParams(val panId: String)
