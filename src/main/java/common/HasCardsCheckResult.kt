package common

/** The has cards check result that the code builds. */
data class HasCardsCheckResult(
    val value0: Any?,
    val billModel: Any?,
)
