package shared

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads dates written in a given pattern. */
object DateParser {
    /** The date that [date] holds in [pattern], or null when it is absent or written otherwise. */
    @JvmStatic
    fun parse(date: String?, pattern: String): Date? =
        date?.let { runCatching { SimpleDateFormat(pattern, Locale.getDefault()).parse(it) }.getOrNull() }

    /** The date at [millis] milliseconds since the epoch. */
    @JvmStatic
    fun parse(millis: Long): Date = Date(millis)
}
