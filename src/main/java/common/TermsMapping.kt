package common

/** The terms mapping that the code builds. */
data class TermsMapping(
    val value: Any?,
)
