/*
 * Returns stubTime when nonzero; for zero, the millis of CalendarUtils.plusDays on the current
 * Calendar.
 */
package app

import java.util.Calendar

fun currentTimeMillis(stubTime: Long): Long {
    if (stubTime == 0L) {
        return CalendarUtils.plusDays(Calendar.getInstance(), 1)
            .timeInMillis
    }
    else return stubTime
}
