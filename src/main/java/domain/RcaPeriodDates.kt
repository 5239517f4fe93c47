package domain

import java.util.Calendar

// The dates of the RCA period details screen, as epoch milliseconds.

/** This instant in epoch milliseconds; with [startOfDay], the start of its day in the local time zone. */
fun Long.epochMillis(startOfDay: Boolean = false): Long {
    if (!startOfDay) return this
    return Calendar.getInstance().apply {
        timeInMillis = this@epochMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}

/** The earliest start date that a policy can be given on the day of this instant: the start of that day. */
fun Long.earliestStartDate(): Long = epochMillis(true)
