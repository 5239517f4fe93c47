package util

import java.text.SimpleDateFormat
import java.util.Locale

/** Reads dates written in a given pattern. */
object DateParser {
    /** Milliseconds since the epoch of [date] written in [pattern]; throws ParseException when it is written otherwise. */
    @JvmStatic
    fun toMillis(date: String, pattern: String): Long =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(date)!!.time
}
