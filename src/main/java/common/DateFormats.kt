package common

import java.time.format.DateTimeFormatter

/** The date formats of the vignette screens, by their pattern. */
object DateFormats {
    @JvmStatic
    fun ofPattern(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
}
