package shared

/** Where the client stands with the terms and conditions. */
enum class TncStatus {
    UNKNOWN,
}
