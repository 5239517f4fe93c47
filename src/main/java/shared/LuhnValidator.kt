/*
 * Accepts a card number only when its digits pass the Luhn check and its optional MM/YY expiry is
 * not past.
 */
package shared

import java.util.Calendar

/** Checks a card number typed by the client: its Luhn check digit and, when given as MM/YY, its expiry date. */
object LuhnValidator {
    @JvmStatic
    fun isValid(pan: String, expirationDate: String?): Boolean = passesLuhn(pan) && notExpired(expirationDate)

    private fun passesLuhn(pan: String): Boolean {
        if (pan.isEmpty() || pan.any { !it.isDigit() }) return false
        var sum = 0
        pan.reversed().forEachIndexed { index, char ->
            var digit = char - '0'
            // Every second digit from the right is doubled, minus 9 when over 9: 8 gives 16, then
            // 7.
            if (index % 2 == 1) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
        }
        return sum % 10 == 0
    }

    private fun notExpired(expirationDate: String?): Boolean {
        val parts = expirationDate?.split("/") ?: return true
        // No date, or one not split into exactly two parts by a slash, counts as not expired.
        if (parts.size != 2) return true
        val month = parts[0].trim().toIntOrNull() ?: return false
        // Two-digit years map to 20YY: 27 is 2027.
        val year = parts[1].trim().toIntOrNull()?.let { if (it < 100) 2000 + it else it } ?: return false
        if (month !in 1..12) return false
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        val currentMonth = now.get(Calendar.MONTH) + 1
        // Valid through the whole of the expiry month.
        return year > currentYear || (year == currentYear && month >= currentMonth)
    }
}
