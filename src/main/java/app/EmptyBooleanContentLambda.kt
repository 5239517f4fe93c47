/*
 * A Compose content lambda that takes a Boolean, a Composer and a change mask, and whose body
 * draws nothing. It may skip to the group end when the composer is skipping; otherwise it only
 * opens and closes a trace event while tracing is on. The trace label comes from decode, which
 * runs a 16-round pair cipher with the four key chars that initKeys sets. Each half-round calls a
 * method looked up through ReflectionCache. Companion counters, shared by every call, are advanced
 * as it runs, and their parity picks between branches.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The arity of 3 matches Function3; invoke never reads the Boolean argument.
 */
internal class EmptyBooleanContentLambda : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {
    companion object {
        // 0xbe1ed7534af03308 as a signed long
        private const val KEY_MASK = -0x41e128acb50fccf8L

        /**
         * These are set only by initKeys. decode XORs key0 and key2 with KEY_MASK and keeps the
         * low 16 bits as a char, but passes key1 and key3 unchanged.
         */
        private var key2: Char = 0.toChar()
        private var key3: Char = 0.toChar()
        private var key0: Char = 0.toChar()
        private var key1: Char = 0.toChar()

        /**
         * decodeBytes reads this from index onward only for offsets after the first, so a one-byte
         * result never touches it.
         */
        private val encodedBytes = byteArrayOf()

        // control-flow counters of the decoder
        private var cursorA = 0
        /**
         * Each update takes a value modulo 128, so these stay in 0..127.
         */
        private var cursorB = 1

        // control-flow counters of the lambda
        private var counterA = 0
        private var counterB = 1

        /**
         * This runs before INSTANCE is created, so the keys are set before any invoke can reach
         * decode.
         */
        init {
            initKeys()
        }

        @JvmField
        val INSTANCE = EmptyBooleanContentLambda()

        init {
            val i = counterA + 109
            counterB = i % 128
            if (i % 2 == 0) {
                27 / 0
            }
        }

        @JvmStatic
        internal fun initKeys() {
            key2 = '\u71db'
            key3 = '\u78e4'
            key0 = '\ua351'
            key1 = '\ub0b0'
        }

        // Builds a Latin-1 string from the seed bytes into output[0].
        private fun decodeBytes(b: Int, b2: Byte, b3: Short, output: Array<Any?>) {
            // With b = 0, len is 1 and last is 0, so the loop writes one byte and returns.
            val len = b * 3 + 1
            var index = 4 - b2 * 4
            var value = b3 * 3 + 72
            val result = ByteArray(len)
            val last = len - 1
            var offset = 0
            // Each byte is stored before the end check, which fills all len bytes without reading
            // past last.
            while (true) {
                result[offset] = value.toByte()
                if (offset == last) {
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                offset++
                value += encodedBytes[index]
                index++
            }
        }

        // Decrypts input two chars at a time and stores the first length chars in output[0].
        private fun decode(input: CharArray, length: Int, output: Array<Any?>) {
            val state = PairCipherState()
            val result = CharArray(input.size)
            state.index = 0
            val pair = CharArray(2)
            // The loop steps by pairs and reads input[index + 1], so input needs an even length.
            while (state.index < input.size) {
                pair[0] = input[state.index]
                pair[1] = input[state.index + 1]
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds.
                var sum = 58224
                val i2 = cursorB + 99
                cursorA = i2 % 128
                var round = 0
                while (round < 16) {
                    val i4 = cursorA + 25
                    cursorB = i4 % 128
                    val c = pair[1]
                    // pair[0] is mixed with sum and the masked key0, then passed with pair[0] ushr
                    // 5 and key1 to the reflected method, whose char becomes the new pair[1].
                    val i5 = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (key0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val i6 = pair[0].code ushr 5
                    val k1 = key1
                    val first = try {
                        // The Method is cached in ReflectionCache.methods under a fixed int key,
                        // so the lookup happens once per key.
                        var method: Any? = ReflectionCache.methods.get(1430812162)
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
                        (method as Method).invoke(null, c.code, i5, i6, k1.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps InvocationTargetException, so callers see
                        // the invoked method's own exception.
                        throw e.cause ?: e
                    }
                    pair[1] = first
                    val c1 = pair[0]
                    // This half-round uses the pair[1] just updated, with key2 and key3, to
                    // produce the new pair[0].
                    val i7 = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (key2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val i8 = pair[1].code ushr 5
                    val k3 = key3
                    val second = try {
                        var method: Any? = ReflectionCache.methods.get(1430812162)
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
                        (method as Method).invoke(null, c1.code, i7, i8, k3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = second
                    sum -= 40503
                    round++
                }
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                // The while loop never changes state.index itself, so advancing to the next pair
                // depends on this call receiving state.
                try {
                    var method: Any? = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        // The method name is built with all-zero seeds, giving a one-char name.
                        decodeBytes(b.toInt(), b1, b1.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so any trailing chars of the padded result are
            // dropped.
            output[0] = String(result, 0, length)
        }
    }

    /**
     * The Boolean is ignored; the work happens in content.
     */
    override fun invoke(value: Boolean, composer: Composer, changed: Int) {
        val i = counterA + 91
        counterB = i % 128
        content(composer, changed)
        val i1 = counterB + 89
        counterA = i1 % 128
        if (i1 % 2 != 0) {
            46 / 0
        }
    }

    fun content(composer: Composer, changed: Int) {
        val i1 = counterA + 31
        counterB = i1 % 128
        // The parity of i1 chooses the mask. For example, with counterA at 0, i1 is 31 (odd), so
        // the test is (changed and 0x51) == 16; a changed of 16 passes it.
        val checkSkip = if (i1 % 2 == 0) (changed and 0x40) == 32 else (changed and 0x51) == 16
        if (checkSkip) {
            val i2 = counterA + 89
            counterB = i2 % 128
            if (i2 % 2 == 0) {
                composer.skipping
                throw NullPointerException()
            } else if (composer.skipping) {
                // The composer is skipping and the mask reports nothing changed, so the group is
                // skipped and no trace event is written.
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is decoded only while tracing is on, so decode costs nothing otherwise.
        if (isTraceInProgress()) {
            val output = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 117, output)
            // intern returns one shared String instance for each label text.
            traceEventStart(1338555570, changed, -1, (output[0] as String).intern())
        }
        // This closes the event opened above; both checks read the same tracing flag.
        if (isTraceInProgress()) {
            val i2 = counterA + 65
            counterB = i2 % 128
            traceEventEnd()
            if (i2 % 2 == 0) {
                12 / 0
            }
        }
        val i2 = counterB + 3
        counterA = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }
}
