package domain

/** The kind of transaction a prepared payment is submitted as. */
enum class DocumentSubmissionType {
    INSTANT_PAYMENT,
}
