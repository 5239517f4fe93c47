package validation

/** Checks one input string and tells whether it passes. */
interface Validator {
    fun validate(str: String?): ValidationResult
}
