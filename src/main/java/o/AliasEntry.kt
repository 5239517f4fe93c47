package o

/** An alias as the alias screens list it: the alias, the IBAN it stands for, whether that IBAN is valid, and a label. */
data class AliasEntry(
    val alias: String?,
    val iban: String?,
    val hasValidIban: Boolean,
    val label: String,
)
