/*
 * Immutable pair of a transaction UUID and its scope.
 */
package o

public data class TransactionToken(
    public val transactionUuid: String,
    public val transactionScope: String
)
