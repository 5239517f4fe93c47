package domain

/** Renames the saving account: its new [alias] and the [name] of its holder. */
data class AliasUpdateParams(val alias: String, val name: String)
