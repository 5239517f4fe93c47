package o

/**
 * A stored token as the token grouping reads it: the key it is grouped under, the card and name it
 * belongs to, and one flag per token status (null when the status does not apply).
 */
data class TokenRecord(
    val groupKey: String,
    val card: String?,
    val name: String?,
    val expired: Boolean?,
    val tokenFailed: Boolean?,
    val permanentlyBlocked: Boolean?,
    val temporaryBlocked: Boolean?,
    val active: Boolean?,
)
