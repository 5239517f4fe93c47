package core

/** The statuses the stored tokens are grouped by. */
enum class TokenStatus {
    EXPIRED,
    TOKEN_FAILED,
    PERMANENTLY_BLOCKED,
    TEMPORARY_BLOCKED,
    ACTIVE,
}
