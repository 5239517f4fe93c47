package app

/** Whether the wallet tour was already seen, and whether the user is logged in. */
data class WalletTourParams(val isSeen: Boolean, val isAuthorize: Boolean)
