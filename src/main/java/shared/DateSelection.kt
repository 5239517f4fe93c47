package shared

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Reads a date that the user picked. */
object DateSelection {
    @JvmStatic
    fun parse(date: String, format: DateTimeFormatter): LocalDate = LocalDate.parse(date, format)
}
