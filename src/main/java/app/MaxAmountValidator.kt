/*
 * Accepts an amount only if the text parses as a BigDecimal that is no greater than amountLimit.
 * Null text, unparsable text and amounts over the limit each return an invalid result.
 */
package app

import java.math.BigDecimal

class MaxAmountValidator(
    private val amountLimit: BigDecimal
) : InputValidator {

    override fun validate(text: String?): ValidationResult {
        if (text == null) {
            return ValidationResult.Companion.invalid(
                ro.fenbeto.pay.R.string.error_invalid_number_entered
            )
        }

        return try {
            val value = BigDecimal(text)

            // The comparison uses compareTo, which ignores scale, so 10.00 passes a limit of 10.
            if (value <= amountLimit) ValidationResult.Companion.valid()
            else {
                ValidationResult.Companion.invalid(
                    ValidationMessages.Strings.amountOutOfRange
                )
            }
        } catch (ex: NumberFormatException) {
            ValidationResult.Companion.invalid(
                ValidationMessages.Strings.invalidNumber
            )
        }
    }
}
