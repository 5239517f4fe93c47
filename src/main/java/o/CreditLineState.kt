package o

/** How much of a credit line is used: none of it, all of it, or a part. */
enum class CreditLineState {
    UNCONSUMED,
    CONSUMED,
    IN_PROGRESS,
}
