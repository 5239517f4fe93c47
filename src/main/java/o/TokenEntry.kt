package o

/** A token under one status while the tokens are grouped: card, name, the status flag and the record it came from. */
data class TokenEntry(
    val card: String,
    val name: String,
    val enabled: Boolean,
    val record: TokenRecord,
)
