package domain

import java.util.Date

/** The date at this many milliseconds since the epoch. */
fun Long.toDate(): Date = Date(this)
