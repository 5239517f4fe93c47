/*
 * Date helpers for year, month and formatted-date values, plus one Compose action label. Most
 * public entry points go through dispatch, which picks an operation from the sum of two selector
 * ints. The date patterns are not stored as literals: decodeString rebuilds them from keyChars and
 * keySeed each time, using reflectively resolved methods kept in ReflectionCache.
 * CalendarUtils.dispatch with selectors summing to 2 returns a value that this file uses as a
 * zero-based month index.
 */
package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.lang.reflect.Method
import java.util.Calendar
import ro.fenbeto.pay.R
import shared.CalendarUtils

object DateUtils {
    private var opCounter: Int = 0
    private var altOpCounter: Int = 1
    private var activityCounter: Int = 0
    private var iconCounter: Int = 1
    private var keyChars: CharArray = charArrayOf()
    /**
     * Passed into the second reflective call in decodeString, so it affects every character that
     * decodeString builds.
     */
    private var keySeed: Long = -1644982144827532736L
    private val nameBytes: ByteArray = byteArrayOf()
    private val nameBase: Int = 122

    @JvmStatic
    fun computeYearCode(): Int {
        iconCounter = (activityCounter + 5) % 128
        return computeYear()
    }
    /**
     * Delegates to formatDateFor, which gives the first day of month index 0 for the given year,
     * with a shift back one year on the first day of the year.
     */
    @JvmStatic
    fun formatDate(year: Int): String {
        iconCounter = (activityCounter + 113) % 128
        return formatDateFor(year)
    }
    @JvmStatic
    fun formatDateString(date: String): String = monthNameOf(date)
    @JvmStatic
    fun isCurrentMonth(date: String): Boolean = isSameMonthAndYear(date)
    /**
     * The selectors sum to 0, so dispatch takes its else branch and formats the current moment
     * with the decoded 10-character pattern.
     */
    @JvmStatic
    fun currentDate(): String = dispatch(arrayOf<Any?>(), 995417844, -995417844, System.currentTimeMillis().toInt()) as String
    @JvmStatic
    fun currentDayOrdinal(): Int = currentMonthIndex()
    /**
     * The argument layout depends on the code: code 1 needs args[0] as a Number, code 2 needs
     * args[0] as a String, and any other sum ignores args.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, selectorA: Int, selectorB: Int, noise: Int): Any? {
        // The two selectors add up to the code of the requested operation.
        when (selectorA + selectorB) {
            // Code 1 formats the last day of month index 11 in year d. If d is later than the
            // current year, the calendar is left at the current time instead.
            1 -> {
                val d = (args[0] as Number).toInt()
                val c = Calendar.getInstance()
                if (CalendarUtils.getYear(c) >= d) {
                    val month = CalendarUtils.dispatch(arrayOf<Any?>(c), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int
                    // When the current month index is 0 and d is the current year, the year is
                    // moved back one. Example: with the current year Y, in month index 0 and d =
                    // Y, the result falls in year Y-1.
                    if (month != 0) {
                        CalendarUtils.setYear(c, d)
                    } else if (CalendarUtils.getYear(c) == d) {
                        CalendarUtils.setYear(c, d - 1)
                    } else {
                        CalendarUtils.setYear(c, d)
                    }
                    CalendarUtils.setMonth(c, 11)
                    // Calendar.DAY_OF_MONTH is 5, so this takes the last day of the month that is
                    // already set, month index 11.
                    CalendarUtils.setDayOfMonth(c, c.getActualMaximum(5))
                }
                val date = c.time
                val decoded = arrayOfNulls<Any?>(1)
                // Rebuilds the 10-character pattern from keyChars positions 88 to 97. intern()
                // lets equal patterns share one String instance.
                decodeString(10, '\u0000', 88, decoded)
                return DateFormatter.format(date, (decoded[0] as String).intern())
            }
            // Code 2 parses a date string and returns its year through yearOf.
            2 -> return readYearBridge(args)
            else -> {
                val timestamp = Calendar.getInstance().timeInMillis
                val decoded = arrayOfNulls<Any?>(1)
                decodeString(10, '\u0000', 88, decoded)
                val pattern = (decoded[0] as String).intern()
                return DateFormatter.dispatch(arrayOf<Any?>(DateFormatter, timestamp, pattern), -616484722, 616484724, System.identityHashCode(DateFormatter)) as String
            }
        }
    }
    /**
     * The selectors sum to 1, so this returns dispatch's code 1 result: the last day of year-end
     * month index 11, formatted.
     */
    @JvmStatic
    fun formatMonth(year: Int): String = dispatch(arrayOf<Any?>(year), 1164343837, -1164343836, year) as String
    private fun readYearBridge(args: Array<Any?>): Int = yearOf(args[0] as String)

    @Composable
    @JvmStatic
    fun SeeDetailsAction(onClick: () -> Unit) {
        LeadingContent.Content()
        val baseModifier = UiModifier.BASE as UiModifier
        // Keyed on onClick, so the wrapper lambda is recreated only when a different onClick is
        // passed, not on every recomposition.
        val clickHandler = remember(onClick) { { onClick() } }
        val showDetailsModifier = ClickModifiers.dispatch(arrayOf<Any?>(baseModifier, clickHandler), -156989080, 156989080, System.currentTimeMillis().toInt()) as UiModifier
        Labels.Label(
            text = ResourceStrings.getString(R.string.see_details),
            modifier = showDetailsModifier,
            color = AppColors.textColor(),
            style = AppTypography.textStyle()
        )
    }

    // Rebuilds a string from the key table, one character at a time, through reflectively resolved helpers.
    private fun decodeString(length: Int, salt: Char, offset: Int, out: Array<Any?>) {
        // The first pass turns each key character into a Long, and the second pass narrows each
        // one to a Char. Neither loop increments state.index itself, so each ends only if the
        // reflective call with (state, state) advances it.
        val state = DecodeState()
        val values = LongArray(length)
        state.index = 0
        while (state.index < length) {
            altOpCounter = (opCounter + 51) % 128
            val position = state.index
            // Reads keyChars at offset + position, so the caller's offset and length must stay
            // inside the key table.
            val keyChar = keyChars[state.index + offset]
            val charValue = try {
                // Each resolved Method is cached under a fixed int key, so the class lookup and
                // name decoding run only on the first call.
                var method = ReflectionCache.methods.get(-1906896943)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val nameOut = arrayOfNulls<Any?>(1)
                    decodeBytes(0, 0, 0, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1906896943, method)
                }
                (method as Method).invoke(null, keyChar.code) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause surfaces the target's own
                // exception.
                throw e.cause ?: e
            }
            val mixed = try {
                var method = ReflectionCache.methods.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1618389283, method)
                }
                (method as Method).invoke(null, charValue, position.toLong(), keySeed, salt.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[position] = mixed
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any?>(1)
                    decodeBytes(1, 0, 0, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            altOpCounter = (opCounter + 115) % 128
        }
        // Long.toInt().toChar() keeps only the low 16 bits of each value.
        val chars = CharArray(values.size)
        state.index = 0
        while (state.index < length) {
            opCounter = (altOpCounter + 113) % 128
            chars[state.index] = values[state.index].toInt().toChar()
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any?>(1)
                    decodeBytes(1, 0, 0, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(chars)
    }

    /**
     * Parses s with the 21-character pattern from key offset 98 and maps the resulting month index
     * through the list of twelve month names. An index outside 0 to 11 would throw
     * IndexOutOfBoundsException.
     */
    private fun monthNameOf(s: String): String {
        val decoded = arrayOfNulls<Any?>(1)
        decodeString(21, '\u0000', 98, decoded)
        val timestamp = DateFormatter.parse(s, (decoded[0] as String).intern())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val month = CalendarUtils.dispatch(arrayOf<Any?>(calendar), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int
        return listOf(
            ResourceStrings.getString(R.string.january),
            ResourceStrings.getString(R.string.february),
            ResourceStrings.getString(R.string.march),
            ResourceStrings.getString(R.string.april),
            ResourceStrings.getString(R.string.may),
            ResourceStrings.getString(R.string.june),
            ResourceStrings.getString(R.string.july),
            ResourceStrings.getString(R.string.august),
            ResourceStrings.getString(R.string.september),
            ResourceStrings.getString(R.string.october),
            ResourceStrings.getString(R.string.november),
            ResourceStrings.getString(R.string.december)
        )[month]
    }

    /**
     * Parses s with the 10-character pattern and returns its year, clamped at 2013 from below. For
     * example, a parsed year of 2010 yields 2013.
     */
    private fun yearOf(s: String): Int {
        val decoded = arrayOfNulls<Any?>(1)
        decodeString(10, '\u0000', 88, decoded)
        val timestamp = DateFormatter.parse(s, (decoded[0] as String).intern())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return if (CalendarUtils.getYear(calendar) > 2013) CalendarUtils.getYear(calendar) else 2013
    }

    /**
     * Returns the previous year only on day 1 of month index 0, and the current year on every
     * other day.
     */
    private fun computeYear(): Int {
        val calendar = Calendar.getInstance()
        val month = CalendarUtils.dispatch(arrayOf<Any?>(calendar), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int
        return if (month == 0) {
            if (CalendarUtils.getDayOfMonth(calendar) == 1) {
                CalendarUtils.getYear(calendar) - 1
            } else {
                CalendarUtils.getYear(calendar)
            }
        } else {
            CalendarUtils.getYear(calendar)
        }
    }

    /**
     * On day 1 of month index 0, a code equal to the current year is moved back one. The date is
     * then pinned to day 1 of month index 0 and formatted with the 10-character pattern.
     */
    private fun formatDateFor(code: Int): String {
        val calendar = Calendar.getInstance()
        val month = CalendarUtils.dispatch(arrayOf<Any?>(calendar), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int
        if (month == 0 && CalendarUtils.getDayOfMonth(calendar) == 1) {
            val currentYear = CalendarUtils.getYear(calendar)
            if (currentYear == code) {
                CalendarUtils.setYear(calendar, code - 1)
            } else {
                CalendarUtils.setYear(calendar, code)
            }
        } else {
            CalendarUtils.setYear(calendar, code)
        }
        CalendarUtils.setMonth(calendar, 0)
        CalendarUtils.setDayOfMonth(calendar, 1)
        val date = calendar.time
        val decoded = arrayOfNulls<Any?>(1)
        decodeString(10, '\u0000', 88, decoded)
        return DateFormatter.format(date, (decoded[0] as String).intern())
    }

    /**
     * Returns the same value as computeYear, a year rather than a month index.
     */
    private fun currentMonthIndex(): Int {
        val calendar = Calendar.getInstance()
        val month = CalendarUtils.dispatch(arrayOf<Any?>(calendar), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int
        return if (month == 0) {
            if (CalendarUtils.getDayOfMonth(calendar) == 1) {
                CalendarUtils.getYear(calendar) - 1
            } else {
                CalendarUtils.getYear(calendar)
            }
        } else {
            CalendarUtils.getYear(calendar)
        }
    }

    /**
     * The current month and year are read before parsing. The check is true only when both the
     * parsed month index and the parsed year equal them.
     */
    private fun isSameMonthAndYear(s: String): Boolean {
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val decoded = arrayOfNulls<Any?>(1)
        decodeString(21, '\u0000', 98, decoded)
        val timestamp = DateFormatter.parse(s, (decoded[0] as String).intern())
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = timestamp
        val month = CalendarUtils.dispatch(arrayOf<Any?>(calendar1), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = timestamp
        val year = CalendarUtils.getYear(calendar2)
        return currentMonth == month && currentYear == year
    }

    /**
     * Same call as formatMonth, so it yields the formatted last day of the given year.
     */
    private fun yearEndText(year: Int): String = dispatch(arrayOf<Any?>(year), 1164343837, -1164343836, year) as String

    /**
     * Same call as currentDate.
     */
    private fun currentDateText(): String = dispatch(arrayOf<Any?>(), 995417844, -995417844, System.currentTimeMillis().toInt()) as String

    /**
     * The selectors sum to 2, so this returns yearOf(s), a clamped year rather than a month index.
     */
    @JvmStatic
    fun monthIndexOf(s: String): Int = dispatch(arrayOf<Any?>(s), -1748292364, 1748292366, System.currentTimeMillis().toInt()) as Int

    // Builds a short name from the byte table; each byte becomes one character.
    private fun decodeBytes(base: Short, start: Int, size: Int, out: Array<Any?>) {
        // With size 0, as every call here passes, length is 1, so the result is a one-character
        // string built only from base.
        var value = base * 4 + 112
        val source = nameBytes
        val length = size * 3 + 1
        var sourceIndex = 3 - start * 3
        var index = -1
        val bytes = ByteArray(length)
        val last = length - 1
        if (source == null) {
            value = last + -sourceIndex
        }
        while (true) {
            index++
            sourceIndex++
            bytes[index] = value.toByte()
            // When index reaches last, the bytes are read as ISO-8859-1, one character per byte.
            // With length 1 this happens on the first pass, before nameBytes is read.
            if (index == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += -source[sourceIndex]
        }
    }
}
