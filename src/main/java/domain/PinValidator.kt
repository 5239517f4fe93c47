package domain

/** Checks a PIN against the patterns of a [PinRule]. */
object PinValidator {
    /** Whether [pin] matches any of [patterns] (regular expressions). */
    @JvmStatic
    fun matches(pin: String, patterns: List<String>): Boolean = patterns.any { pin.matches(Regex(it)) }
}
