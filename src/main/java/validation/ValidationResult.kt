package validation

/** The outcome of a [Validator]: whether the input passed and, when not, the text to show. */
data class ValidationResult(val isValid: Boolean, val errorText: String? = null) {
    companion object {
        fun valid(): ValidationResult = ValidationResult(true)

        fun invalidWithText(text: String): ValidationResult = ValidationResult(false, text)
    }
}
