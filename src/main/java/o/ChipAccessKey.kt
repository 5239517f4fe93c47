package o

/** The key built from a [ChipDocumentData] by [ChipAccessKeys.toAccessKey]; [matched] is the result of its text check. */
data class ChipAccessKey(
    val documentNumber: String,
    val dateOfBirth: String,
    val dateOfExpiry: String,
    val matched: Boolean,
)
