package shared

/** The outcome of an input validation: whether it passed and, when not, the message to show. */
data class ValidationResult(val isValid: Boolean, val errorMessageRes: Int? = null)
