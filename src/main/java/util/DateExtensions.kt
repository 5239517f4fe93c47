package util

import app.DateUtil
import java.util.Date
import java.util.TimeZone

/** The time in milliseconds moved by the device time zone's offset at that time. */
fun Long.adjustTime(): Long = this + TimeZone.getDefault().getOffset(this)

/** The date in the app's day-month-year form. */
fun Long.formatDate(): String = DateUtil.formatDate(Date(this))
