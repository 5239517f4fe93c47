package domain

/** The query of [GetTextFieldsUseCase]: the key of the text fields to load. */
class TextFieldsQuery(private val value: String) {

    fun value(): String = value
}
