package o

/** The document fields that open a chip: number, date of birth and date of expiry, as read from the MRZ. */
data class ChipDocumentData(
    val documentNumber: String,
    val dateOfBirth: String,
    val dateOfExpiry: String,
)
