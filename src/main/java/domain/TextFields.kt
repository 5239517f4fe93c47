package domain

/** The two text fields that [GetTextFieldsUseCase] loads. */
data class TextFields(
    val first: String,
    val second: String,
)
