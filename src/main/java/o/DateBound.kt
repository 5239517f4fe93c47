/*
 * Turns a stored date string into epoch milliseconds under a caller-chosen SimpleDateFormat
 * pattern.
 */
package o

import app.pago.ui.PagoException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class DateBound(private val dateText: String) {

    @Throws(PagoException::class)
    fun parseMillis(pattern: String): Long {
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault()).apply {
            // Strict parsing rejects out-of-range values such as a 13th month instead of rolling
            // them over.
            isLenient = false
        }
        return try {
            dateFormat.parse(dateText).time
        } catch (e: ParseException) {
            // A parse failure is rethrown as a PagoException with code 2.
            throw PagoException(
                "Date bound of PagoSelectorView doesn't respect the selected date format",
                2
            )
        }
    }
}
