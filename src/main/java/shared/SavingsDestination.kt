package shared

/** Where the savings screens lead: the savings or the deposits. */
enum class SavingsDestination {
    SAVINGS,
    DEPOSITS,
}
