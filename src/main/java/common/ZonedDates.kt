package common

import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

/** Dates seen in a time zone, as the vignette screens count a vignette's validity. */
object ZonedDates {
    /** The moment [date] as seen in [zone]. */
    @JvmStatic
    fun of(date: Date, zone: TimeZoneId): ZonedDate = ZonedDate(date.toInstant().atZone(zone.zoneId()))
}

/** A moment in a time zone. */
class ZonedDate(private val value: ZonedDateTime) {
    /** The calendar day of this moment in its zone. */
    fun toDate(): CalendarDay = CalendarDay(value.toLocalDate())
}

/** A calendar day. */
class CalendarDay(private val value: LocalDate) {
    fun plusDays(days: Long): CalendarDay = CalendarDay(value.plusDays(days))

    /** Adds [units] months, the unit that vignette periods not counted in days are counted in. */
    fun plusUnits(units: Long): CalendarDay = CalendarDay(value.plusMonths(units))

    fun format(formatter: DateTimeFormatter): String = value.format(formatter)
}
