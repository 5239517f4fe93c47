package domain

import java.util.Calendar
import shared.CalendarUtils

fun dateOrDefault(modificationDate: Long): Long {
    return modificationDate.withDefault()
}

// A zero date falls back to a date derived from the current calendar.
private fun Long.withDefault(): Long {
    if (this == 0L) {
        val calendar = Calendar.getInstance()
        return CalendarUtils.plusDays(calendar, 1).timeInMillis
    }
    return this
}
