@file:JvmName("FormatModernDate")

package shared

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date [millis] written in [pattern]. */
fun formatModernDate(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
