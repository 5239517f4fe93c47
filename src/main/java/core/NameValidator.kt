/*
 * Rejects a null or empty instruction name with invalid_name; any other name goes to
 * LengthValidator(24).
 */
package core

import ro.fenbeto.pay.R

class NameValidator : Validator {
    override fun validate(instructionName: String?): ValidationResult {
        return if (instructionName.isNullOrEmpty()) {
            ValidationResult.Factory.error(R.string.invalid_name)
        } else {
            LengthValidator(24).validate(instructionName)
        }
    }

    companion object
}
