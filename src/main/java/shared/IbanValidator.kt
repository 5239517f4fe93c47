/*
 * Normalises the IBAN, then rebuilds it as one long number whose remainder by 97 must be 1.
 */
package shared

import java.math.BigInteger

/** Checks an IBAN: its length and characters and its ISO 13616 check digits (mod 97). */
object IbanValidator {
    private val NINETY_SEVEN = BigInteger.valueOf(97)

    @JvmStatic
    fun validate(iban: String): Boolean {
        val compact = iban.replace(" ", "").uppercase()
        if (compact.length !in 15..34 || !compact.all { it.isLetterOrDigit() }) return false
        // Country code and check digits move to the end, so "GB82WEST..." becomes "WEST...GB82".
        val rearranged = compact.drop(4) + compact.take(4)
        val digits = StringBuilder()
        for (char in rearranged) {
            // Letters become 10 to 35, so 'G' appends 16.
            if (char.isDigit()) digits.append(char) else digits.append(char - 'A' + 10)
        }
        // BigInteger, since the digit string can far exceed the range of Long.
        return BigInteger(digits.toString()).mod(NINETY_SEVEN) == BigInteger.ONE
    }
}
