package app

/** The state of the user's wallet as the server reports it. */
enum class WalletStatus {
    ACTIVE,
    INACTIVE,
    INACTIVE_PHONE_NUMBER,
    BLOCKED,
}
