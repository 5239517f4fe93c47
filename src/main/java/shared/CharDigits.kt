package shared

/** Reads decimal digits. */
object CharDigits {
    /** The value of the decimal digit [c], or -1 when it is no digit. */
    @JvmStatic
    fun toDigit(c: Char): Int = Character.digit(c, 10)

    /** The value of [c] as a digit in [radix], or -1 when it is no digit of that radix. */
    @JvmStatic
    fun digitOf(c: Char, radix: Int): Int = Character.digit(c.code, radix)

    /** Fails unless [radix] lies between [Character.MIN_RADIX] and [Character.MAX_RADIX]; returns it. */
    @JvmStatic
    fun checkRadix(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException(
                "radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}"
            )
        }
        return radix
    }
}
