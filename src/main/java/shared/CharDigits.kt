package shared

/** Reads decimal digits. */
object CharDigits {
    /** The value of the decimal digit [c], or -1 when it is no digit. */
    @JvmStatic
    fun toDigit(c: Char): Int = Character.digit(c, 10)
}
