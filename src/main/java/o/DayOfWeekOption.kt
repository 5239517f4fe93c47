package o

/** A day of the week that the schedule picker offers: its [label] and its [value]. */
data class DayOfWeekOption(val label: String, val value: Int)
