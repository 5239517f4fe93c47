package common

/** The status code of a card as the card screens show it. */
enum class CustomerCode {
    BLOCKED,
}
