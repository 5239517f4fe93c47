/*
 * Holds a composable lambda over a Boolean, a Composer and a change mask whose body returns early
 * when Compose lets it skip, and otherwise opens and closes a trace section when tracing is on.
 * The trace label comes from decodeString, a 16-round cipher over character pairs. Its round step
 * and its cursor advance are methods fetched by reflection and cached in ReflectionCache under
 * integer keys. The four key characters are read by every round, so initKeys must run first, as
 * the init block does.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ActivityViewModelLazyContent {
    /**
     * Built once, when the class loads, by wrapping ContentLambda under the key -1618016761, the
     * same key render passes to traceEventStart. Since this is a mutable field, assigning it
     * changes what getLambda returns.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var content: Function3<Boolean, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-1618016761, false, ContentLambda) as Function3<Boolean, Composer, Int, Unit>

    fun getLambda(): Function3<Boolean, Composer, Int, Unit> {
        return content
    }

    /**
     * A stateless function object of arity 3, so one shared instance serves every call.
     */
    internal object ContentLambda : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {
        /**
         * The four keys start as NUL and get their values in initKeys; decodeString reads keyD and
         * keyC for the first half of each round and keyA and keyB for the second.
         */
        private var keyC = '\u0000'
        private var keyD = '\u0000'
        private var keyA = '\u0000'
        private var keyB = '\u0000'
        /**
         * Read only by decodeBytes, which indexes it from position 4 - 4b upward.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val KEY_SEED = 167
        private var cursorA = 0
        private var cursorB = 1
        private var flagDefault = 0
        private var flag = 1

        init {
            // Must come before any decode, or the rounds would mix with NUL keys.
            initKeys()
            flag = (flagDefault + 19) % 128
        }

        /**
         * Decodes a string with a 16-round block cipher over character pairs; the round
         * function and the cursor advance are looked up by reflection and cached.
         */
        private fun decodeString(encoded: CharArray, length: Int, results: Array<Any?>) {
            val state = DecodeCursor()
            val decoded = CharArray(encoded.size)
            state.position = 0
            val pair = CharArray(2)
            // Each pass reads position and position + 1, so the encoded array is expected to have
            // even length.
            while (state.position < encoded.size) {
                pair[0] = encoded[state.position]
                pair[1] = encoded[state.position + 1]

                // The sum starts at 58224 and drops by 40503 per round, so it is 17721 in round
                // two and -22782 in round three.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    cursorA = (cursorB + 109) % 128
                    val x = pair[1]
                    // The first character plus the sum is XORed with the character shifted left by
                    // 4 plus the low 16 bits of keyD XOR the constant, since the Char conversion
                    // keeps only 16 bits.
                    val mixedX = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (keyD.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedX = pair[0].code ushr 5
                    val roundKeyX = keyC
                    val newX: Char
                    try {
                        val values = arrayOfNulls<Any>(4)
                        values[3] = roundKeyX.code
                        values[2] = shiftedX
                        values[1] = mixedX
                        values[0] = x.code
                        // Looked up once and then served from the cache. The four int arguments go
                        // in the order: replaced character, mixed value, shifted value, round key.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        newX = (method as Method).invoke(null, *values) as Char
                    } catch (th: Throwable) {
                        // Rethrows the cause so callers see the exception raised inside the
                        // reflected method rather than its wrapper.
                        throw th.cause ?: th
                    }
                    pair[1] = newX

                    val y = pair[0]
                    // Uses pair[1] as it was just rewritten, so the two halves of a round must
                    // stay in this order.
                    val mixedY = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedY = pair[1].code ushr 5
                    val roundKeyY = keyB
                    val newY: Char
                    try {
                        val values = arrayOfNulls<Any>(4)
                        values[3] = roundKeyY.code
                        values[2] = shiftedY
                        values[1] = mixedY
                        values[0] = y.code
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        newY = (method as Method).invoke(null, *values) as Char
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    pair[0] = newY

                    sum -= 40503
                    round++
                }

                // Stores the pair at the position read before the cursor advance below.
                decoded[state.position] = pair[0]
                decoded[state.position + 1] = pair[1]

                // Advances the cursor past the decoded pair.
                try {
                    val values = arrayOfNulls<Any>(2)
                    values[1] = state
                    values[0] = state
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        // The method name is built by decodeBytes. The state object is passed as
                        // both arguments.
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *values)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                cursorA = (cursorB + 89) % 128
            }
            // Keeps only the first length characters; length may not exceed the encoded size.
            results[0] = String(decoded, 0, length)
        }

        /**
         * The Boolean argument is ignored; all work happens in render.
         */
        override fun invoke(selected: Boolean, composer: Composer, changed: Int) {
            flagDefault = (flag + 77) % 128
            render(composer, changed)
            flag = (flagDefault + 103) % 128
        }

        fun render(composer: Composer, changed: Int) {
            flag = (flagDefault + 7) % 128
            // Matches when bit 0x10 is set and bits 0x01 and 0x40 are clear: 0x10 matches, while
            // 0x11 or 0x50 do not. Only then may the group be skipped.
            if ((changed and 0x51) == 16) {
                flagDefault = (flag + 31) % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The label is decoded only while tracing is active, so ordinary runs pay nothing;
            // intern lets repeated calls share one String.
            if (isTraceInProgress()) {
                flag = (flagDefault + 49) % 128
                val results = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 142, results)
                traceEventStart(-1618016761, changed, -1, (results[0] as String).intern())
            }
            // Checked again so every start is paired with an end.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        private fun initKeys() {
            keyA = '\udfcb'
            keyB = '\u90e0'
            keyD = '\uacf5'
            keyC = '\ua017'
        }

        /**
         * Produces 2a + 1 bytes. The first byte is 72 - 4c, and each later byte subtracts
         * encodedBytes[ptr] from the running key, with ptr starting at 4 - 4b because it is
         * incremented before use.
         */
        private fun decodeBytes(a: Int, b: Int, c: Int, results: Array<Any?>) {
            var ptr = 3 - b * 4
            var key = 72 - c * 4
            val length = a * 2 + 1
            val bytes = encodedBytes
            val out = ByteArray(length)
            if (bytes == null) {
                // Shifts the key down by the output length when there is no byte source.
                key += -length
            }
            var i = 0
            while (true) {
                ptr++
                val next = i + 1
                out[i] = key.toByte()
                if (next == length) {
                    // ISO_8859_1 turns each byte into exactly one character.
                    results[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                key += -bytes!![ptr]
                i = next
            }
        }
    }
}
