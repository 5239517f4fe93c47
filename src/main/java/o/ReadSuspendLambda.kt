/*
 * Runs a SuspendCallback's load from read, and its companion holds a decoder that turns a char
 * array into a string two chars at a time. For each pair, decode runs sixteen mixing rounds that
 * combine the halves through a four-int method found by reflection, then calls a second reflected
 * method with a shared DecodeState. Both Method objects are stored in ReflectionCache.methodCache
 * under fixed int keys and reused when the cache already holds them. decodeBytes builds the name
 * passed to getMethod from running sums over encodedBytes.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ReadSuspendLambda(
    private val callback: SuspendCallback
) {
    /**
     * Delegates to callback.load and adds no state of its own.
     */
    suspend fun read() {
        callback.load()
    }

    private var label = 0

    companion object {
        // Equals 0xbe1ed7534af03308 read as a signed Long
        private const val KEY_MASK = -0x41e128acb50fccf8L

        private val encodedBytes: ByteArray
        private const val seedValue = 235

        // Obfuscation counters; their parity keeps the guarded branches unreachable
        private var sequence = 0
        private var sequenceB = 1
        private var keyA: Char = '\u19dc'
        private var keyB: Char = '\u6968'
        private var keyC: Char = '\u8ed7'
        private var keyD: Char = '\u50f6'
        private var stateA: Int = 0
        private var stateB: Int = 1

        init {
            // decodeBytes writes its first byte before reading this array, so a call with count 0
            // never indexes into it.
            encodedBytes = byteArrayOf()
        }

        private fun decode(encoded: CharArray, length: Int): Array<Any?> {
            val state = DecodeState()
            val cs = CharArray(encoded.size)
            state.index = 0

            // The body reads encoded[index + 1] and never changes state.index itself, so moving
            // forward depends on the reflected call below.
            while (state.index < encoded.size) {
                val buffer = CharArray(2)
                buffer[0] = encoded[state.index]
                buffer[1] = encoded[state.index + 1]
                // key is an Int that drops by 40503 each round: 58224, then 17721, then -22782.
                var key = 58224

                // Sixteen rounds over each pair of chars
                var i = 0
                while (i < 16) {
                    val low = buffer[1]
                    // The new low half mixes the high half with the round key and a char taken
                    // from keyC xor KEY_MASK, which toChar cuts to 16 bits.
                    val mixedLow = (buffer[0].code + key) xor
                        ((buffer[0].code shl 4) + (keyC.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    buffer[1] = callChar(low.code, mixedLow, buffer[0].code ushr 5, keyD.code)
                    val high = buffer[0]
                    val mixedHigh = (buffer[1].code + key) xor
                        ((buffer[1].code shl 4) + (keyA.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    // This update reads the buffer[1] just written above, so the two assignments
                    // must stay in this order.
                    buffer[0] = callChar(high.code, mixedHigh, buffer[1].code ushr 5, keyB.code)
                    key -= 40503
                    i++
                }

                cs[state.index] = buffer[0]
                cs[state.index + 1] = buffer[1]
                val arguments = arrayOfNulls<Any>(2)
                arguments[1] = state
                arguments[0] = state
                try {
                    // Both argument slots hold the same DecodeState, and the method is looked up
                    // by a one-byte name from decodeBytes(0, 0, 0).
                    val advance = ReflectionCache.methodCache.get(-1313859182)
                        ?: (ReflectionCache.lookupClass(
                            '\u0000',
                            456,
                            37
                        ) as Class<*>).getMethod(
                            decodeBytes(0, 0, 0),
                            Any::class.java,
                            Any::class.java
                        )
                            .also { ReflectionCache.methodCache.put(-1313859182, it) }
                    (advance as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    // Throws the cause of an InvocationTargetException so callers see the
                    // exception raised inside the invoked method.
                    throw e.cause ?: e
                }
                sequenceB = (sequence + 105) % 128
            }

            // Only the first length chars become the result, so length must not exceed
            // encoded.size.
            val s = String(cs, 0, length)
            sequence = (sequenceB + 55) % 128
            val decoded = arrayOfNulls<Any>(1)
            decoded[0] = s
            return decoded
        }

        private fun callChar(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                val arguments = arrayOfNulls<Any>(4)
                arguments[3] = key
                arguments[2] = shifted
                arguments[1] = mixed
                arguments[0] = value
                val method = ReflectionCache.methodCache.get(1430812162) ?: (ReflectionCache.lookupClass(
                    '\u0011',
                    0,
                    8
                ) as Class<*>).getMethod(
                    "",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                    .also { ReflectionCache.methodCache.put(1430812162, it) }
                // The four ints go in by position, and the reflected result is cast straight to
                // Char.
                return (method as Method).invoke(null, *arguments) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeBytes(first: Short, count: Short, offset: Short): String {
            // With all arguments 0, index is 3, value is 72 and size is 1, so the loop writes one
            // byte of value 72 and returns at once.
            var index = 3 - first * 3
            var value = offset * 3 + 72
            val bytes = encodedBytes
            val size = count * 4 + 1
            val buffer = ByteArray(size)
            val position: Int
            if (bytes == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            var written = position

            while (true) {
                index++
                buffer[written] = value.toByte()
                written++
                if (written == size) {
                    return String(buffer, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value plus the next stored byte, a running sum
                // that toByte cuts to 8 bits.
                value += bytes[index]
            }
        }
    }
}
