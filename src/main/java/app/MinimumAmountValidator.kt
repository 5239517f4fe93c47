/*
 * Checks an amount string against a fixed minimum, mapping null or unparsable text to the
 * invalid-number error and smaller values to the insufficient-amount error.
 */
package app

import java.math.BigDecimal
import ro.fenbeto.pay.R

class MinimumAmountValidator(
    private val minimumAmount: BigDecimal
) : AmountValidator {

    override fun invoke(amount: String?): ValidationResult {
        return when {
            amount == null -> ValidationResult.error(R.string.error_invalid_number_entered)

            try {
                // BigDecimal comparison ignores scale, so "10.00" against a minimum of 10 is
                // valid.
                BigDecimal(amount) < minimumAmount
            } catch (error: NumberFormatException) {
                return ValidationResult.error(R.string.error_invalid_number_entered)
            } -> ValidationResult.error(R.string.send_money_details_screen_error_insufficient_amount)

            else -> ValidationResult.valid()
        }
    }
}
