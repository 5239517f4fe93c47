/*
 * Reads a day-by-day series of activity entries for a date range and hands it to a callback, after
 * checking an access state and, for one state, opening an external screen instead. loadEvents
 * works out the range from an optional start date, with a 40-day fallback that ends one day after
 * now. It needs a non-null executor from launchSettings before it goes further. collectEvents then
 * runs an EventCollector over that range. If the run throws, it sends the callback a single
 * placeholder entry for the start date. Every literal string is rebuilt at run time by decodeChars
 * or decodeText, and their per-character steps go through invokeCached.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.lang.reflect.Method
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.TimeZone

class DailyStatsReader {

    companion object {
        /**
         * Passed as the second argument to the per-character method in decodeText.
         */
        private const val CHAR_KEY: Int = 661538784
        /**
         * Combined with a fixed constant to form the XOR mask applied to every value in
         * decodeChars.
         */
        private const val LONG_KEY: Long = -5682501171384033158L
        /**
         * Supplies the running increments that decodeKey adds between output bytes.
         */
        private val KEY_BYTES = byteArrayOf()

        /**
         * Returns true only when the state read for the decoded key is 3 or 2, which are the two
         * states where launchSettings does not return null straight away.
         */
        fun checkAccess(context: Context): Boolean {
            return intArrayOf(3, 2).contains(
                getWorkTaskExecutor.ActivityViewModelLazyKt_4.read(context, decodeChars(charArrayOf(), 19417).intern()))
        }

        /**
         * Maps the same state value as checkAccess to an action. State 1 gives null with no side
         * effect. State 2 starts an activity and also gives null. Any other state returns the
         * executor that loadEvents needs.
         */
        fun launchSettings(context: Context): getWorkTaskExecutor? {
            val state = getWorkTaskExecutor.ActivityViewModelLazyKt_4.read(context, decodeChars(charArrayOf(), 19417).intern())
            when (state) {
                1 -> return null
                2 -> {
                    // The intent is limited to one package, given a URI and two extras, one of
                    // them this app's package name. It is started from the given context, so a
                    // non-activity context may need extra launch flags.
                    val intent = Intent(decodeText(false, 22, charArrayOf(), 26, 293).intern())
                    intent.setPackage(decodeText(false, 19, charArrayOf(), 19, 297).intern())
                    intent.setData(Uri.parse(decodeText(true, 62, charArrayOf(), 91, 292).intern()))
                    intent.putExtra(decodeText(false, 3, charArrayOf(), 7, 308).intern(), true)
                    intent.putExtra(decodeChars(charArrayOf(), 53113).intern(), context.packageName)
                    context.startActivity(intent)
                    return null
                }
                else -> return getWorkTaskExecutor.RemoteActionCompatParcelizer.read(getWorkTaskExecutor.ActivityViewModelLazyKt_4, context)
            }
        }

        /**
         * Gathers entries into a shared set that EventCollector fills and then passes to the
         * callback. The callback runs from the collector on success or from the catch block on
         * failure.
         */
        private fun collectEvents(
            executor: getWorkTaskExecutor,
            startTime: LocalDateTime,
            endTime: LocalDateTime,
            function: ((List<StatsEntry>) -> Unit)?
        ) {
            // A LinkedHashSet keeps entries in the order they were added and drops any entry equal
            // to one already present.
            val events: MutableSet<StatsEntry> = LinkedHashSet()
            try {
                // The collector is handed over as a suspend block. Any exception thrown out of
                // this call is caught below.
                accessobserveVideoRecordingInfo.ActivityViewModelLazyKt(
                    EventCollector(executor, startTime, endTime, events, function)
                )
            } catch (e: Exception) {
                // Uses the same decoded pattern that loadEvents passes when parsing the start
                // date, so the fallback date is in the caller's format.
                val date = startTime.format(DateTimeFormatter.ofPattern(decodeText(false, 9, charArrayOf(), 10, 290).intern()))
                events.add(StatsEntry(date))
                function?.invoke(events.toMutableList())
            }
        }

        /**
         * Does nothing when launchSettings gives null, and the callback is not called in that
         * case. A null callback still lets the collection run but discards the result.
         */
        fun loadEvents(startDate: String?, function: ((List<StatsEntry>) -> Unit)?) {
            val executor = launchSettings(BCRSAPrivateCrtKey.read.IconCompatParcelizer()) ?: return

            val calendar = Calendar.getInstance()
            // End of range is one day after the current time taken from AppClock. For example, a
            // now of day D at 10:00 gives D+1 at 10:00.
            calendar.timeInMillis = AppClock.currentTimeMillis()
            calendar.add(Calendar.DATE, 1)
            val endTime = calendar.timeInMillis
            // Fallback start: 40 days before the end
            calendar.add(Calendar.DATE, -40)

            // Zero means no usable start. A missing startDate, or a parsed time at or before the
            // epoch, falls back to the calendar value.
            var startTime = 0L
            if (startDate != null) {
                val timeZone = TimeZone.getTimeZone(decodeChars(charArrayOf(), 45481).intern())
                // The dispatcher result is cast to Calendar, so any other return type raises
                // ClassCastException here, and nothing in this method catches it.
                startTime = (MethodDispatcher.dispatch(
                    arrayOf<Any?>(startDate, decodeText(false, 9, charArrayOf(), 10, 290).intern(), timeZone),
                    422295747, -422295744, System.currentTimeMillis().toInt()) as Calendar).timeInMillis
            }
            // The fallback is 40 days back from the end, so 39 days before now, at the same time
            // of day.
            if (startTime <= 0L) {
                startTime = calendar.timeInMillis
            }
            // Moves the start back by one millisecond when it equals the end, so the range passed
            // on is never empty.
            if (startTime == endTime) {
                startTime -= 1L
            }

            // Both bounds are converted in the device's default zone, so the same instants can
            // give different local dates on devices in other zones.
            collectEvents(
                executor,
                LocalDateTime.ofInstant(Instant.ofEpochMilli(startTime), ZoneId.systemDefault()),
                LocalDateTime.ofInstant(Instant.ofEpochMilli(endTime), ZoneId.systemDefault()),
                function
            )
        }

        /** Decodes an obfuscated string from its characters and a numeric key. */
        private fun decodeChars(chars: CharArray, key: Int): String {
            // State carries the key and the index. Both reflective calls read or update it, so the
            // same object is passed twice.
            val state = DecoderState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                // Turns each input character and the shared state into a long. This loop ends only
                // because the second call below moves state.index forward.
                val value = invokeCached(1402162071, {
                    (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                }, chars[state.index].code, state, state) as Long
                // Removes the combined key mask from each value before it is stored.
                values[index] = value xor (LONG_KEY xor 0xee1ef0123c7519ceuL.toLong())
                invokeCached(-1754542114, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            val decodedChars = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // Keeps only the low 16 bits of each value as the output character.
                decodedChars[state.index] = values[state.index].toInt().toChar()
                invokeCached(-1754542114, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(decodedChars)
        }

        /** Decodes an obfuscated string by offsetting, rotating and optionally reversing its characters. */
        private fun decodeText(
            reverse: Boolean,
            shift: Int,
            chars: CharArray,
            length: Int,
            offset: Int
        ): String {
            // The index lives in the state object, and the reflective call that follows each
            // character moves it forward.
            val state = TextDecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // First adds the fixed offset to the raw character. The sum then goes with
                // CHAR_KEY to the cached method, which gives the final character.
                result[state.index] = state.current + offset
                val position = state.index
                result[position] = invokeCached(2055536084, {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeKey(0, 0, 0), Integer.TYPE, Integer.TYPE)
                }, result[position].code, CHAR_KEY) as Char
                invokeCached(-508744446, {
                    (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Rotates left by shift. For example, abcde with shift 2 gives cdeab. Shift must not
            // be larger than length, or arraycopy throws.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after the rotation, so the two steps must stay in this order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    invokeCached(-508744446, {
                        (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, state, state)
                }
                result = reversed
            }
            return String(result)
        }

        /** Builds a reflective method name from the key bytes. */
        private fun decodeKey(start: Int, step: Int, count: Int): String {
            val key = KEY_BYTES
            // Output is count*3+1 bytes. The first byte comes from start, and each later byte adds
            // the next key byte to the running value.
            val size = count * 3 + 1
            var value = start * 2 + 122
            var index = 3 - step * 3
            var position = -1
            val result = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Masks each byte to 0..255 so that negative bytes become chars in the Latin-1
                    // range.
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                value += key[index]
            }
        }

        /** Resolves a static method once, caches it by id and invokes it, rethrowing the underlying cause. */
        private fun invokeCached(id: Int, resolve: () -> Method, vararg arguments: Any?): Any? {
            try {
                // Methods are cached by id, so each lambda runs only on the first call for its id.
                // Calls that share an id must resolve to the same method.
                var method: Any? = ReflectionCache.methods.get(id)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methods.put(id, method)
                }
                // A null receiver means only static methods can be cached here.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Throws the cause that reflection wrapped, so callers see the invoked method's
                // own exception rather than the reflection wrapper.
                throw e.cause ?: e
            }
        }
    }
}
