package domain

/** The processing status of a credit card offer. */
enum class OfferStatus {
    NOT_REQUESTED,
    PROCESSING,
    APPROVED,
    REJECTED,
    TECHNICAL_ERROR,
}
