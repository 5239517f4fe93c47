package shared

/**
 * Checks a Romanian personal numeric code (CNP) as it is typed: the digits present so far must fit a CNP
 * (sex and century digit 1-9, month 01-12, day 01-31) and a complete code of 13 digits must carry the right
 * control digit (the weighted sum of the first 12 digits with the key 279146358279, modulo 11, 10 counting as 1).
 */
object CnpValidator {

    private const val LENGTH = 13
    private const val CONTROL_KEY = "279146358279"

    /** The check, as a function of the text typed so far. */
    @JvmStatic
    fun provide(): (String) -> Boolean = ::isValid

    /** Whether [cnp] is a CNP or the beginning of one. */
    @JvmStatic
    fun isValid(cnp: String): Boolean {
        if (cnp.length > LENGTH || !cnp.all { it in '0'..'9' }) return false
        val digits = cnp.map { it - '0' }
        if (digits.isNotEmpty() && digits[0] == 0) return false
        if (digits.size >= 5 && (digits[3] * 10 + digits[4]) !in 1..12) return false
        if (digits.size >= 7 && (digits[5] * 10 + digits[6]) !in 1..31) return false
        if (digits.size == LENGTH) {
            val sum = (0 until LENGTH - 1).sumOf { digits[it] * (CONTROL_KEY[it] - '0') }
            val control = (sum % 11).let { if (it == 10) 1 else it }
            if (control != digits[LENGTH - 1]) return false
        }
        return true
    }
}
