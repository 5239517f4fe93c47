package common

/** The iban event that the code builds. */
data class IbanEvent(
    val iban: String,
    val isChecked: Boolean,
    val source: Any?,
)
