package domain

/** Where the value of a field came from, or that there is none yet. */
enum class DocumentSelection {
    EMPTY,
    NETWORK,
    NETWORK_EMPTY,
    COMPUTED,
}
