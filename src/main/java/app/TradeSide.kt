package app

/** The side of a trade: buying or selling. */
enum class TradeSide {
    BUY,
    SELL,
}
