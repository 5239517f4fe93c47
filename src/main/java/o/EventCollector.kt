/*
 * Suspend block that fetches per-day activity groups from an executor for a time range and turns
 * each one into a StatsEntry. It asks for three metrics and reads each group back with the same
 * three keys, giving a count, a distance value and a duration in minutes, each defaulting to zero
 * when absent. Entries go into a set shared with the caller, and the set is copied to a list for
 * the callback. An empty result is replaced by one placeholder entry for the start date. Date
 * patterns are rebuilt by decodeText from a key table, with per-character steps done through
 * invokeCached.
 */
package o

import java.lang.reflect.Method
import java.time.Duration
import java.time.LocalDateTime
import java.time.Period
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope

internal class EventCollector(
    private val executor: getWorkTaskExecutor,
    private val startTime: LocalDateTime,
    private val endTime: LocalDateTime,
    private val events: MutableSet<StatsEntry>,
    private val function: ((List<StatsEntry>) -> Unit)?
) : suspend (CoroutineScope) -> Unit? {

    /**
     * Returns whatever the callback returns, or null when there is no callback.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // The three keys passed here are the same ones used below to read each group. A key left
        // out of this request would probably read back as null and become zero.
        val metrics = instrumented0setSelfieErrorStateZV.write(
            reschedule.RemoteActionCompatParcelizer,
            enqueueUniquelyNamedPeriodic.write,
            WorkerUpdaterExternalSyntheticLambda0.IconCompatParcelizer
        )
        val timeRange = setFailed.RemoteActionCompatParcelizer.IconCompatParcelizer(startTime, endTime)
        // A one-day period buckets the range, so each group stands for one day.
        val period = Period.ofDays(1)
        // Each element is cast to getPreferenceUtils in the loop, so anything else in the list
        // throws ClassCastException.
        val groups = executor.write(WorkerWrapperExternalSyntheticLambda0(metrics, timeRange, period)) as List<*>
        for (item in groups) {
            val utils = item as getPreferenceUtils
            // The count is read as a nullable Long and then narrowed to Int. Values above Int
            // range wrap around.
            val number = utils.IconCompatParcelizer().IconCompatParcelizer(reschedule.RemoteActionCompatParcelizer) as Long?
            val distance: withRuntimeExtras? = utils.IconCompatParcelizer().IconCompatParcelizer(enqueueUniquelyNamedPeriodic.write)
            val duration: Duration? = utils.IconCompatParcelizer().IconCompatParcelizer(WorkerUpdaterExternalSyntheticLambda0.IconCompatParcelizer)
            // The group's date is formatted with a pattern rebuilt on every iteration.
            val date = utils.read().format(DateTimeFormatter.ofPattern(decodeText(true, byteArrayOf(), intArrayOf()).intern()))
            // A missing distance becomes 0.0 and a missing duration 0 minutes. Durations are cut
            // to whole minutes, so 90 seconds gives 1.
            val value = distance?.IconCompatParcelizer() ?: 0.0
            events.add(StatsEntry(date, value, number?.toInt() ?: 0, duration?.toMinutes() ?: 0L))
        }
        // Makes sure the callback always gets at least one entry, dated from the range start.
        if (events.isEmpty()) {
            val date = startTime.format(DateTimeFormatter.ofPattern(decodeText(true, byteArrayOf(), intArrayOf()).intern()))
            events.add(StatsEntry(date))
        }
        // A copy is passed, so the callback cannot change the shared set.
        return function?.invoke(events.toMutableList())
    }

    companion object {
        /**
         * Holds the increments that decodeKey adds between output bytes.
         */
        private val KEY_BYTES = byteArrayOf()
        /**
         * The source table for decodeText. Every character is transformed first, then a slice is
         * taken.
         */
        private val KEY_CHARS = charArrayOf()

        /** Decodes an obfuscated string from the key characters and the given mask and parameters. */
        private fun decodeText(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            // Params must hold at least four entries: start, length, offset and shift.
            // Start+length must stay within the key table.
            val state = CharDecoderState()
            val start = params[0]
            val length = params[1]
            val offset = params[2]
            val shift = params[3]
            val key = KEY_CHARS
            val keyChars = CharArray(key.size)
            // Transforms the whole table on each call, even though only length characters starting
            // at start are kept.
            for (i in key.indices) {
                keyChars[i] = invokeCached(26989468, {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeKey(0, 0, 0), Integer.TYPE)
                }, key[i].code) as Char
            }
            var result = CharArray(length)
            System.arraycopy(keyChars, start, result, 0, length)
            // With a mask, each character is combined with the previous decoded character,
            // starting from zero. A mask byte of 1 picks one method and any other byte picks the
            // other. The mask needs at least length entries.
            if (mask != null) {
                val unmasked = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    if (mask[state.index] == 1.toByte()) {
                        unmasked[position] = invokeCached(1317125068, {
                            (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>)
                                .getMethod(decodeKey(0, 0, KEY_BYTES.size), Integer.TYPE, Integer.TYPE)
                        }, result[position].code, previous.code) as Char
                    } else {
                        unmasked[position] = invokeCached(253592377, {
                            (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                .getMethod(decodeKey(0, 0, 3), Integer.TYPE, Integer.TYPE)
                        }, result[position].code, previous.code) as Char
                    }
                    // Chains the decoding, so changing any earlier character changes every later
                    // one.
                    previous = unmasked[state.index]
                    invokeCached(-1571968791, {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, state, state)
                }
                result = unmasked
            }
            // Left rotation as in the other decoder. Shift must not exceed length.
            if (shift > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - shift, shift)
                System.arraycopy(copy, shift, result, 0, length - shift)
            }
            // Steps run as unmask, rotate, reverse, then subtract the offset. Reordering them
            // changes the output.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // Subtracts params[2], which is the same value as offset, from every character.
            if (offset > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = result[state.index] - params[2]
                    state.index++
                }
            }
            return String(result)
        }

        /** Builds a reflective method name from the key bytes. */
        private fun decodeKey(count: Int, step: Int, base: Int): String {
            // The first byte is 111 minus base. A count of zero gives a one-byte name, and
            // KEY_BYTES is then never read.
            var index = 4 - step * 2
            var value = 111 - base
            val size = 1 - count * 3
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                val next = KEY_BYTES[index]
                position++
                index++
                value += next
            }
        }

        /** Resolves a static method once, caches it by id and invokes it, rethrowing the underlying cause. */
        private fun invokeCached(id: Int, resolve: () -> Method, vararg arguments: Any?): Any? {
            try {
                var method: Any? = ReflectionCache.methods.get(id)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methods.put(id, method)
                }
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Rethrows the wrapped cause so that the invoked method's own exception reaches
                // the caller.
                throw e.cause ?: e
            }
        }
    }
}
