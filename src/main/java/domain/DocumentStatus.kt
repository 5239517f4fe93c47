package domain

/** The status of the identity document on file: still pending, expired, or not known (when reading it failed). */
enum class DocumentStatus {
    PENDING,
    EXPIRED,
    UNKNOWN,
}
