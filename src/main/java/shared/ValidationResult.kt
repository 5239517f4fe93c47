package shared

/** The outcome of an input validation: whether it passed and, when not, the message to show. */
data class ValidationResult(val isValid: Boolean, val errorMessageRes: Int? = null) {
    companion object {
        fun valid(): ValidationResult = ValidationResult(true)

        fun invalid(errorMessageRes: Int): ValidationResult = ValidationResult(false, errorMessageRes)
    }
}
