package common

/** The wallet tour item that its callers hand on; they read none of its members. */
class WalletTourItem
