/*
 * Shows a date-picker dialog for a DateRangeScreen and hands the picked day back to that screen as
 * a start/end range. invoke runs showDatePicker, which fills a DateDialogBuilder with themes, a
 * default date and min/max bounds. Those bounds come either from a date text read through the view
 * model or from startMillis plus the view model's range limit. It then shows the dialog with a
 * DateSetListener built from the screen and startMillis. onDateSet forwards to handleDateSet,
 * which turns year, month and day into millis and passes a Range to the screen's rangeCallback.
 * The companion's counters advance modulo 128 in most methods, and decodeString produces the
 * pattern string that parseMillis receives.
 */
package app

import java.lang.reflect.Method
import java.util.Calendar
import kotlin.jvm.internal.Lambda

/**
 * A zero-argument lambda over the screen and two epoch-millisecond values. An initialMillis of 0
 * means there is no preselected date, and a startMillis of 0 means there is no range start; each
 * choice switches showDatePicker to a different branch for the bounds.
 */
internal class DateRangeScreenInvoke(
    private val screen: DateRangeScreen,
    private val initialMillis: Long,
    private val startMillis: Long,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // stateA takes next modulo 128, and the parity of next picks the branch, with both
        // branches calling showDatePicker. For example, a stateB of 1 gives next 12, which is
        // even, so the else branch runs.
        val next = stateB + 11
        stateA = next % 128
        if (next % 2 != 0) {
            showDatePicker()
            (null as Any?)!!.hashCode()
        } else {
            showDatePicker()
        }
    }

    /**
     * Every builder setter runs before build(). When initialMillis is 0 and startMillis is
     * nonzero, both bound blocks call setMinDate and setMaxDate, and the calls from the
     * startMillis block come last.
     */
    fun showDatePicker() {
        val builder = DateDialogBuilder()
        builder.setContext(screen.dialogContext())
        builder.withDefaults()
        builder.setDialogTheme(ro.fenbeto.pay.R.style.DatePickerTheme)
        builder.setSpinnerTheme(ro.fenbeto.pay.R.style.SpinnerTheme)
        // The calendar starts as today, normalized by CalendarHelper, and is moved to
        // initialMillis only when that value is nonzero, so 0 makes the dialog open on today.
        val calendar: Calendar = CalendarHelper.normalize(Calendar.getInstance())
        if (initialMillis != 0L) {
            calendar.timeInMillis = initialMillis
        }
        // The year and day come from the calendar's getters, and the middle argument comes from
        // CalendarHelper.dispatch called on the same calendar.
        builder.setDefaultDate(
            CalendarHelper.getYear(calendar),
            CalendarHelper.dispatch(arrayOf<Any?>(calendar), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int,
            CalendarHelper.getDayOfMonth(calendar),
        )
        // calendar2 is a second normalized "now" that is never moved. It serves as the upper bound
        // in the no-initial-date branch and in the clamp on the range end further down.
        val calendar2: Calendar = CalendarHelper.normalize(Calendar.getInstance())
        if (initialMillis == 0L) {
            // The max date is one less than today's day of month, so day 15 gives 14. On day 1 the
            // value 0 is passed to the builder unchanged.
            builder.setMaxDate(
                CalendarHelper.getYear(calendar2),
                CalendarHelper.dispatch(arrayOf<Any?>(calendar2), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int,
                CalendarHelper.getDayOfMonth(calendar2) - 1,
            )
            val parser = DateParser
            // The view model is fetched through MemberDispatcher with the screen as its only
            // argument. The cast fails with ClassCastException if the dispatch returns some other
            // type.
            val viewModel = MemberDispatcher.dispatch(
                arrayOf<Any?>(screen),
                -1157186570,
                1157186579,
                System.identityHashCode(screen),
            ) as DateRangeViewModel
            // The view model's holder value must be a String, because the cast fails otherwise.
            val dateText = (DateRangeViewModel.dispatch(
                arrayOf<Any?>(viewModel),
                1901992812,
                -1901992812,
                System.identityHashCode(viewModel),
            ) as ValueHolder).current() as String
            // decodeString writes its result into format[0], and the one-slot array serves as an
            // out parameter. The string is interned before parseMillis receives it.
            val format = arrayOfNulls<Any>(1)
            decodeString(1466270909, 70, 1409888778, 0, 7, format)
            val parsedMillis: Long = parser.parseMillis(
                dateText,
                (format[0] as String).intern(),
            )
            // Only a parsed time above this fixed threshold becomes the min date. Any lower
            // result, the threshold included, makes the else branch use the fixed date 2013, 0, 1.
            if (parsedMillis > 1356991200000L) {
                val step = stateB + 113
                stateA = step % 128
                // A fresh calendar keeps calendar and calendar2 unchanged while it carries the
                // parsed millis.
                val calendar3: Calendar = CalendarHelper.normalize(Calendar.getInstance())
                calendar3.timeInMillis = parsedMillis
                builder.setMinDate(
                    CalendarHelper.getYear(calendar3),
                    CalendarHelper.dispatch(arrayOf<Any?>(calendar3), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int,
                    CalendarHelper.getDayOfMonth(calendar3),
                )
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            } else {
                builder.setMinDate(2013, 0, 1)
                val step = stateA + 57
                stateB = step % 128
            }
        }
        // With a range start, calendar4 becomes the start shifted by rangeLimit minus 1 through
        // CalendarHelper.shiftBy, so a limit of 30 shifts it by 29. Unlike the other calendars
        // here, calendar4 and calendar5 do not pass through CalendarHelper.normalize.
        if (startMillis != 0L) {
            val calendar4: Calendar = Calendar.getInstance()
            calendar4.timeInMillis = startMillis
            // The holder value from rangeLimit is read as a Number and truncated with toInt, so a
            // Double of 7.9 gives 7 and a shift of 6.
            CalendarHelper.shiftBy(
                calendar4,
                ((MemberDispatcher.dispatch(
                    arrayOf<Any?>(screen),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(screen),
                ) as DateRangeViewModel).rangeLimit()
                    .current() as Number).toInt() - 1,
            )
            val calendar5: Calendar = Calendar.getInstance()
            calendar5.timeInMillis = startMillis
            // The min date is one less than the start's day of month, which repeats the minus 1
            // applied to the max date above.
            builder.setMinDate(
                CalendarHelper.getYear(calendar5),
                CalendarHelper.dispatch(arrayOf<Any?>(calendar5), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int,
                CalendarHelper.getDayOfMonth(calendar5) - 1,
            )
            // The end of the range is capped at now. If the shifted end falls after calendar2, the
            // max becomes one less than today's day of month; otherwise it is calendar4's own day.
            // For example, a start on day 1 with a limit of 10 gives day 10, which is kept while
            // today is day 20.
            if (calendar4.timeInMillis > calendar2.timeInMillis) {
                builder.setMaxDate(
                    CalendarHelper.getYear(calendar2),
                    CalendarHelper.dispatch(arrayOf<Any?>(calendar2), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int,
                    CalendarHelper.getDayOfMonth(calendar2) - 1,
                )
            } else {
                builder.setMaxDate(
                    CalendarHelper.getYear(calendar4),
                    CalendarHelper.dispatch(arrayOf<Any?>(calendar4), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int,
                    CalendarHelper.getDayOfMonth(calendar4),
                )
                val step = stateB + 103
                stateA = step % 128
            }
        }
        // The listener receives startMillis, so the picked day can later be paired with that start
        // in handleDateSet.
        builder.setListener(DateSetListener(screen, startMillis))
        // setCancelable(false) is applied to the built dialog before show() is called on it.
        builder.build().apply {
            setCancelable(false)
            show()
        }
    }

    companion object {
        /**
         * A table of shorts that decodeString reads, XORed with the same 64-bit constant, whenever
         * encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * decodeName reads this array as step deltas, and its size is the name index that
         * decodeString passes for the append method.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val extraKey = 162

        // Branch counters used by the obfuscated control flow
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Branch counters kept between calls: each method stores a sum modulo 128 into one of
         * them, and its parity picks a path.
         */
        private var stateA = 0
        private var stateB = 1

        /**
         * offsetKey and lengthKey are XORed with the constant 0x264559edf55e2f5e in decodeString
         * to give a table offset and a length adjustment. stepKey is passed unchanged to the
         * reflective append step.
         */
        private var offsetKey = 1588126376
        private var lengthKey = -178376867
        private var stepKey = 1573147874
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * A static entry point that calls handleDateSet through either parity branch and
         * afterwards stores stateA plus 87, modulo 128, into stateB.
         */
        @JvmStatic
        fun onDateSet(
            screen: DateRangeScreen,
            startMillis: Long,
            year: Int,
            month: Int,
            day: Int,
        ) {
            val next = stateB + 37
            stateA = next % 128
            if (next % 2 != 0) {
                handleDateSet(
                    screen,
                    startMillis,
                    year,
                    month,
                    day,
                )
                (null as Array<Any?>?)!!.size
            } else {
                handleDateSet(
                    screen,
                    startMillis,
                    year,
                    month,
                    day,
                )
            }
            val after = stateA + 87
            stateB = after % 128
        }

        @JvmStatic
        private fun handleDateSet(
            screen: DateRangeScreen,
            startMillis: Long,
            year: Int,
            month: Int,
            day: Int,
        ) {
            val next = stateA + 17
            stateB = next % 128
            // The normalized calendar is set to the picked year, month and day, and its millis
            // become the end of the range.
            val calendar: Calendar = CalendarHelper.normalize(Calendar.getInstance())
            CalendarHelper.setDate(
                calendar,
                year,
                month,
                day,
            )
            val function: (DateSelectionResult.Selection) -> Unit = screen.rangeCallback()
            // A zero start gives a one-day range with both ends equal to the picked millis, while
            // a nonzero start that is not after the pick is kept. The start therefore never
            // exceeds the end: a start of 1000 with a pick of 500 yields Range(500, 500).
            var start = startMillis
            if (start != 0L) {
                val step = stateB + 119
                stateA = step % 128
                // A start after the picked date collapses the range to that date
                if (start > calendar.timeInMillis) {
                    start = calendar.timeInMillis
                }
            } else {
                start = calendar.timeInMillis
            }
            val timeInMillis = calendar.timeInMillis
            // rangeCallback is read from the screen once per pick and invoked exactly once with
            // the Range.
            function.invoke(DateSelectionResult.Selection.Range(start, timeInMillis))
        }

        // Decodes an obfuscated string into out[0]
        @JvmStatic
        private fun decodeString(seed: Int, mask: Byte, offset: Int, shift: Short, count: Int, out: Array<Any?>) {
            // The length comes from a reflective call on (count, lengthKey). A result of -1
            // switches to a length read from the tables, and a positive length decodes that many
            // characters into the builder.
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthValue = lengthKey
            var length: Int = try {
                val args = arrayOf<Any?>(count, lengthValue)
                // Methods found by reflection are cached in ReflectionCache.methodCache under
                // fixed int keys, so loadClass and decodeName run only on the first miss for each
                // key.
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Exceptions thrown inside the reflective target arrive wrapped, so their cause is
                // rethrown when present.
                throw e.cause ?: e
            }
            val useBytes: Int
            if (length == -1) {
                val next = decodeCounterA + 33
                decodeCounterB = next % 128
                useBytes = 1
            } else {
                useBytes = 0
            }
            if (useBytes != 0) {
                // Every entry of encodedBytes is mapped through a reflective one-argument method
                // into a local copy. encodedBytes itself is left as it is, and only a null table
                // sends the code to the shorts path.
                var table = encodedBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value = table[index]
                        val result: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = result
                        index++
                    }
                    table = decoded
                }
                if (table == null) {
                    // Shorts path: the entry at the keyed offset plus offset is XORed with the
                    // constant, added to the XORed lengthKey, and narrowed to a short.
                    length = ((encodedShorts!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                        xor 0x264559edf55e2f5eL).toInt().toShort()
                        + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                } else {
                    val bytes = encodedBytes
                    val key = offsetKey
                    val position: Int = try {
                        val args = arrayOf<Any?>(offset, key)
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Bytes path: the position comes from a reflective call on (offset,
                    // offsetKey), and the sum is narrowed to a byte, which limits the length to
                    // -128..127.
                    length = ((bytes!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                }
            }
            if (length > 0) {
                // Decoding starts at the keyed offset plus offset plus length minus 2, with 1 more
                // in byte mode, and walks downward. With offset 0 and length 7 it starts 5 past
                // the keyed offset in short mode and 6 past it in byte mode.
                val base = (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                val extra: Int
                if (useBytes != 0) {
                    extra = 1
                } else {
                    extra = 0
                    val next = decodeCounterB + 35
                    decodeCounterA = next % 128
                }
                state.index = extra + base
                val step = stepKey
                // The reflective step receives the state, seed, stepKey and builder, sets
                // state.current, and returns the builder, to which the first character is then
                // appended.
                val appended: Any? = try {
                    val args = arrayOf<Any?>(state, seed, step, builder)
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, nameBytes.size, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val table = encodedBytes
                val decoded: ByteArray?
                if (table != null) {
                    val size = table.size
                    decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                } else {
                    decoded = table
                }
                // hasBytes is 1 exactly when encodedBytes is non-null, and it picks the byte
                // branch or the shorts branch for every remaining character.
                val hasBytes = if (decoded != null) 1 else 0
                // count starts at 1 because the first character has already been appended, so the
                // loop adds length minus 1 more.
                state.count = 1
                while (state.count < length) {
                    val next = decodeCounterA + 49
                    decodeCounterB = next % 128
                    if (next % 2 == 0) {
                        34 / 0
                    }
                    if (hasBytes != 0) {
                        state.current = ((((encodedBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val shorts = encodedShorts
                        val current = state.index
                        state.index = current - 1
                        val value = (shorts!![current].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                        // Each character is (entry + shift) XORed with mask, plus the previous
                        // character's code. For example, entry 10 with shift 0 and mask 70 gives
                        // 76, and adding 'A' (65) gives code 141.
                        state.current = (((value + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] gets the builder's text, which holds no characters when length is not
            // positive.
            out[0] = builder.toString()
        }

        // Builds a reflective method name into out[0]
        @JvmStatic
        private fun decodeName(first: Byte, second: Byte, index: Int, out: Array<Any?>) {
            val source = nameBytes
            // size is 1 - second*3, so with second 0, as at every call here, the loop writes the
            // single value index*2+102 and returns before it reads source.
            val size = 1 - second * 3
            var value = index * 2 + 102
            var position = first * 4 + 4
            val bytes = ByteArray(size)
            var written: Int
            if (source == null) {
                written = 0
                value = position + size
                position++
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    // Bytes become chars through their unsigned value, so 0x80..0xFF map to
                    // U+0080..U+00FF rather than to negative codes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // For longer names, each next value is the previous one plus a delta read from
                // source, starting at position first*4+4.
                val delta = source[position]
                written = next
                value += delta
                position++
            }
        }
    }
}
