package domain

/** The p2p operation values that the app tells apart. */
enum class P2pOperation {
    SEND_MONEY,
}
