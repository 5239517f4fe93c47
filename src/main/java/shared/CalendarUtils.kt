package shared

import java.util.Calendar

/** Small helpers for the dates of recurring payments. */
object CalendarUtils {
    @JvmStatic
    fun dayOfMonth(calendar: Calendar): Int = calendar.get(Calendar.DAY_OF_MONTH)

    /** Sets the time of day of [calendar] to midnight. */
    @JvmStatic
    fun clearTime(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** The same day at midnight, so that two dates of one day compare equal. */
    @JvmStatic
    fun normalize(calendar: Calendar): Calendar = clearTime(calendar)

    /** Moves [calendar] forward by [days] days (back when negative). */
    @JvmStatic
    fun plusDays(calendar: Calendar, days: Int): Calendar = calendar.apply { add(Calendar.DAY_OF_MONTH, days) }
}
