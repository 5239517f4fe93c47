/*
 * Accepts a non-empty string that fully matches an optional regex, and a null pattern accepts any
 * non-empty string. On failure it returns the supplied message, or defaultMessage when the message
 * is null.
 */
package validation

import java.util.regex.Pattern

class RegexValidator : Validator {
    private val pattern: String?
    private val message: String?
    private val defaultMessage: String

    constructor(pattern: String?, defaultMessage: String) : this(pattern, null, defaultMessage)

    constructor(pattern: String?, message: String?, defaultMessage: String) {
        this.pattern = pattern
        this.message = message
        this.defaultMessage = defaultMessage
    }

    override fun validate(str: String?): ValidationResult {
        if (str != null && str.isNotEmpty()) {
            val pattern = this.pattern
            // Pattern.matches compiles the pattern on every call and requires the whole string to
            // match.
            if (pattern == null || Pattern.matches(pattern, str)) {
                return ValidationResult.Companion.valid()
            }
        }
        // Null or empty input also ends here and is invalid.
        return ValidationResult.Companion.invalidWithText(message ?: defaultMessage)
    }
}
