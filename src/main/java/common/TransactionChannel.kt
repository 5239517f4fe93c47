package common

/** The transaction channel values that the code names. */
enum class TransactionChannel {
    SMS
}
