package shared

import java.math.BigDecimal

/** Tells whether a typed amount of money can be sent: a positive number with at most two decimals. */
class AmountValidator private constructor() {
    companion object {
        private val AMOUNT = Regex("^\\d+([.,]\\d{1,2})?$")

        @JvmStatic
        fun isValid(amount: String?): Boolean {
            val text = amount?.trim().orEmpty()
            if (!AMOUNT.matches(text)) return false
            return BigDecimal(text.replace(',', '.')).signum() > 0
        }

        @JvmStatic
        fun isValidAmount(amount: String?): Boolean = isValid(amount)
    }
}
