package shared

/** The failure of loading an account's balance. */
class BalanceError(message: String? = null) : Exception(message)
