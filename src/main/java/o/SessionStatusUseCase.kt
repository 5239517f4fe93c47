/*
 * Watches session status updates and passes each status on unchanged. When a status equals one of
 * two strings decoded at runtime, it first marks the session store inactive and removes all
 * WebView cookies. The mapper and the decoder share mutable counters held in a singleton, and
 * every call advances them, so the branches taken depend on call history. Decoding resolves helper
 * methods by reflection once and caches them under integer keys.
 */
package o

import shared.Counter

import android.webkit.CookieManager
import java.lang.reflect.Method

class SessionStatusUseCase @InjectConstructor constructor(
    private val source: ProfileRepository,
    private val digest: SessionStore,
) : StreamUseCase<SessionStatus>() {

    /**
     * A single mapper is built per execute call; it holds this use case so it can reach the store
     * and clear cookies.
     */
    override fun execute(): DataStream<SessionStatus> =
        source.statusUpdates().map(CookieClearingMapper(this))

    private fun clearCookies() {
        // The null argument means no completion callback. Removal is asynchronous, so cookies may
        // still exist briefly after this returns.
        CookieManager.getInstance().removeAllCookies(null)
    }

    /**
     * A nested class without an inner reference, so the use case is handed in explicitly.
     */
    private class CookieClearingMapper(
        private val outer: SessionStatusUseCase
    ) : Function1<SessionStatus, SessionStatus> {
        override fun invoke(form: SessionStatus): SessionStatus {
            // The modulo keeps flowCounterB in 0..127 for non-negative input. For example,
            // flowCounterA 0 gives next 41 and flowCounterB 41.
            val next = DecoderState.flowCounterA + 41
            DecoderState.flowCounterB = next % 128
            val result = handle(form)
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // Resets the session and clears cookies when the status matches one of two encoded values.
        fun handle(form: SessionStatus): SessionStatus {
            val status = form.status()
            // The decoder writes its result into slot 0 of this one-element array instead of
            // returning it.
            val first = arrayOfNulls<Any>(1)
            DecoderState.decodeString(7, '\uc43f', 0, first)
            var matches = status == (first[0] as String).intern()
            // The second candidate is decoded only when the first fails to match, so a
            // first-candidate match skips that decode and its counter update.
            if (!matches) {
                val next = DecoderState.flowCounterA + 89
                DecoderState.flowCounterB = next % 128
                val second = arrayOfNulls<Any>(1)
                DecoderState.decodeString(17, '\u0000', 7, second)
                matches = status == (second[0] as String).intern()
            }
            // The store is deactivated before cookies are cleared; the same status object is
            // returned in every case.
            if (matches) {
                outer.digest.setActive(false)
                outer.clearCookies()
            }
            // This value feeds the next invoke. With flowCounterB 41, next is 66 and flowCounterA
            // becomes 66.
            val next = DecoderState.flowCounterB + 25
            DecoderState.flowCounterA = next % 128
            return form
        }
    }

    /**
     * A singleton shared by every mapper instance and decode call. Its counters are therefore
     * global mutable state with no synchronization.
     */
    private object DecoderState {
        private val nameBytes = byteArrayOf()

        private const val nameSeed = 119

        // Branch counters; their parity selects the code path.
        var branchCounterA: Int = 0

        var branchCounterB: Int = 1

        /**
         * The flow counters are written by the mapper, each new value derived from the other.
         */
        var flowCounterA: Int = 0

        var flowCounterB: Int = 1

        private val charTable = charArrayOf()

        private const val charKey = -3986309414400693375L

        // Decodes an obfuscated string through reflectively resolved helpers.
        fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Works in two passes: the first stores one long per output character, and the second
            // narrows each long to a char. Both loops rely on the reflected advance helper
            // changing counter.index, otherwise they never end.
            val counter = Counter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val next = branchCounterB + 99
                branchCounterA = next % 128
                val position = counter.index
                // The parity of next picks the table index. For index 2 and offset 7, an odd next
                // reads position 14 and an even next reads position 9.
                val tableChar = charTable[if (next % 2 != 0) counter.index * offset else counter.index + offset]
                val charValue = try {
                    // Each helper Method is looked up once per cache key and reused on later
                    // calls.
                    var toValue = ReflectionCache.methodCache.get(-1906896943)
                    if (toValue == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // Since 119 is odd, seed is 1 and start is 0, which gives decodeName a
                        // one-byte result.
                        val seed = (nameSeed and 1).toByte()
                        val start = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), start, start, name)
                        toValue = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, toValue)
                    }
                    (toValue as Method).invoke(null, tableChar.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exceptions in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val encoded = try {
                    var combine = ReflectionCache.methodCache.get(-1618389283)
                    if (combine == null) {
                        combine = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, combine)
                    }
                    (combine as Method).invoke(null, charValue, index, charKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = encoded
                advance(counter)
            }
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                val next = branchCounterA + 79
                branchCounterB = next % 128
                // Only the low 16 bits of each long survive toInt().toChar().
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
            }
            out[0] = String(chars)
        }

        /**
         * Steps the counter through a reflected two-argument static helper. The helper is found by
         * a name built in decodeName and cached under its own key.
         */
        private fun advance(counter: Counter) {
            try {
                var step = ReflectionCache.methodCache.get(-583565890)
                if (step == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), seed, seed, name)
                    step = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, step)
                }
                (step as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(seed: Short, lengthFactor: Byte, start: Byte, out: Array<Any?>) {
            // Builds a name byte by byte. The first byte is 116 minus four times seed, and each
            // later byte adds the next source byte to a running value. The size is 1 minus three
            // times lengthFactor; for example, lengthFactor 0 gives size 1, so one byte is written
            // and source is never read.
            var position = start * 4 + 4
            val size = 1 - lengthFactor * 3
            var value = 116 - seed * 4
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = position + last
                position++
            }
            while (true) {
                result[index] = value.toByte()
                // Returns at the last index. Each byte is widened as unsigned, so every char falls
                // in 0..255.
                if (index == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += source[position]
                position++
            }
        }
    }
}
