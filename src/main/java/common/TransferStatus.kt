package common

/** The transfer status values that the code names. */
enum class TransferStatus {
    INITIATED
}
