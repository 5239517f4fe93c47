package common

/** The parameters of save place of birth. */
data class SavePlaceOfBirthParams(
    val value: Any?,
)
