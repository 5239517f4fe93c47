package app

import shared.ValidationResult

/** Checks the text of an input field and tells whether it passed and, when not, the message to show. */
interface InputValidator {
    fun validate(text: String?): ValidationResult
}
