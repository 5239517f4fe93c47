package domain

/** A check of one input field: [check] gives the string resource of the error, or null when the field is valid. */
interface FieldCheck {
    fun check(): Int?

    companion object {
        /** Whether the field is valid; when it is not and [showError] is true, its error is handed on. */
        fun FieldValidator.validate(showError: Boolean): Boolean {
            val error = check() ?: return true
            if (showError) errorHandler(error)
            return false
        }
    }
}
