/*
 * Opens a spinner-style date picker whose initial date comes from the millisecond value in the
 * screen's date state. A second date is derived from it with a 365 offset. When a day is picked,
 * the companion stores a start and a twelve-month-later end in the holders and reports them as a
 * seconds range.
 */
package o

import shared.CalendarUtils

import java.util.Calendar
import java.util.Date
import ro.fenbeto.pay.R

/** Shows a spinner date picker and passes the range built from the picked day to the screen's callback. */
internal class DateRangePickerAction(
    private val cipher: StreamBlockCipher,
    private val startHolder: CreatePublicKeyCredentialException<Long>,
    private val endHolder: CreatePublicKeyCredentialException<Long>
) : () -> Unit {
    /**
     * Delegating to write lets this object be passed wherever a no-argument function is expected.
     */
    override fun invoke() {
        write()
    }

    fun write() {
        val builder = DatePickerDialogBuilder()
        builder.write(cipher.dialogContext())
        builder.read()
        builder.dialogTheme(R.style.DatePickerTheme)
        builder.read(R.style.SpinnerTheme)

        val startDate = Calendar.getInstance()
        // The state value is cast to Long, so any other stored type throws ClassCastException.
        val currentMillis = cipher.dateState().write().write() as Long
        startDate.time = Date(currentMillis)
        val startCal = CalendarUtils.invoke(startDate)
        // The middle date part is resolved through the generated static dispatcher.
        builder.defaultDate(
            CalendarUtils.yearOf(startCal),
            CalendarUtils.write(arrayOf<Any>(startCal), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int,
            CalendarUtils.write(startCal)
        )

        // Built from the same starting Calendar, then shifted by 365 before being passed to the
        // builder's second date setter.
        val endCal = CalendarUtils.invoke(startDate)
        CalendarUtils.write(endCal, 365)
        builder.read(
            CalendarUtils.yearOf(endCal),
            CalendarUtils.write(arrayOf<Any>(endCal), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int,
            CalendarUtils.write(endCal)
        )

        builder.read { _, selectedYear, selectedMonth, selectedDay ->
            applyRange(startHolder, endHolder, cipher, selectedYear, selectedMonth, selectedDay)
        }
        // The dialog is built only after all dates and the listener are set, then shown at once.
        builder.write().show()
    }

    private companion object {
        /** Stores the picked day and the day twelve months later (shifted by -1), then reports both in seconds. */
        fun applyRange(
            startHolder: CreatePublicKeyCredentialException<Long>,
            endHolder: CreatePublicKeyCredentialException<Long>,
            cipher: StreamBlockCipher,
            selectedYear: Int, selectedMonth: Int, selectedDay: Int
        ) {
            val startCal = CalendarUtils.invoke(Calendar.getInstance())
            CalendarUtils.setDate(startCal, selectedYear, selectedMonth, selectedDay)
            CalendarUtils.clearTime(startCal)

            val endCal = CalendarUtils.invoke(Calendar.getInstance())
            CalendarUtils.setDate(endCal, selectedYear, selectedMonth, selectedDay)
            CalendarUtils.clearTime(endCal)
            // Field 2 is Calendar.MONTH, so a pick of 15 March becomes 15 March a year later, and
            // 29 February clamps to 28 February.
            endCal.add(2, 12)
            CalendarUtils.write(endCal, -1)

            startHolder.read(startCal.timeInMillis)
            endHolder.read(endCal.timeInMillis)
            // Holders are read back after storing, and dividing by 1000 truncates millis to whole
            // seconds before conversion to Int.
            cipher.rangeCallback()(DateFilter.Period.Range((startHolder.read() as Long / 1000).toInt(), (endHolder.read() as Long / 1000).toInt()))
        }
    }
}
