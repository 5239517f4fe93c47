package o

/** A token as the grouped token lists hold it: card, name and whether its status flag is set. */
data class TokenItem(
    val card: String,
    val name: String,
    val enabled: Boolean,
)
