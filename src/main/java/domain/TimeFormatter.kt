package domain

import java.util.Date
import shared.DateFormatter

/** Formats a time in milliseconds as the date that the screens show ([DateFormatter.formatDisplayDate]). */
object TimeFormatter {
    @JvmStatic
    fun format(millis: Long): String = DateFormatter.formatDisplayDate(Date(millis))
}
