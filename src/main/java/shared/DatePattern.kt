package shared

import java.time.format.DateTimeFormatter

/** Builds the date formats of the deposit screens. */
object DatePattern {
    @JvmStatic
    fun of(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
}
