package domain

/** The processing status of a credit card application's card. */
enum class CardProcessingStatus {
    NOT_REQUESTED,
    PROCESSING,
    PROCESSED,
    ERROR,
}
