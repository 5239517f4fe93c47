package common

/** The card and account that a transfer between cards is paid from or to. */
data class CardAccount(val cardInstanceUuid: String)
