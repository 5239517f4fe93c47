/*
 * Each upstream value is written into a shared Ref cell, and then Unit is passed downstream, so
 * code reacting to each Unit can read the latest string from ref.element. The companion holds
 * counters and a routine that builds a string out of charTable in stages. Each character is mapped
 * through a static method found by reflection and cached in ReflectionCache.methods. The stages
 * that follow are an optional chained pairwise transform, a rotation, a reversal and a constant
 * subtraction. The method names used in these lookups come from decodeBytes.
 */
package o

import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * [FlowCollector] that stores each upstream string in the string ref
 * (an empty string for null) and emits [Unit] to the original collector.
 */
class StringRefCollector<T>(
    private val collector: FlowCollector<Unit>,
    private val ref: Ref.ObjectRef<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This changes only the companion counter and has no effect on the value handed on.
        stateB = (stateA + 17) % 128
        // The cast accepts a String or null, with null stored as "". The ref is written before
        // emitting, so downstream code running inside collector.emit reads the current string.
        ref.element = (value as String?) ?: ""
        // This suspends until the downstream collector returns, so the next upstream value cannot
        // overwrite ref.element before then.
        collector.emit(Unit)
    }

    companion object {
        private const val KEY_SEED = 40

        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Each counter is only ever assigned (other counter + constant) % 128, which keeps it in
         * 0..127.
         */
        private var cursorA = 0

        private var cursorB = 1

        private var stateA = 0

        private var stateB = 1

        private var charTable: CharArray? = CharArray(0)

        /**
         * Decodes a name from [encodedBytes] into out[0].
         */
        private fun decodeBytes(i: Int, b: Byte, length: Short, out: Array<Any?>) {
            // The first output byte is 111 - length. Each later byte adds the next encodedBytes
            // element to a running Int, and the sum is truncated by toByte.
            var value = 111 - length
            // With b = 0 the output is a single byte, and the loop breaks before any element of
            // encodedBytes is read.
            val size = b * 3 + 1
            val bytesBuffer: ByteArray? = encodedBytes
            // Since pos is incremented before each read, the first index read is 4 - 2 * i.
            var pos = 3 - i * 2
            val byteBuffer = ByteArray(size)
            val last = size - 1
            if (bytesBuffer == null) {
                value += last
            }
            var j = 0
            while (true) {
                byteBuffer[j] = value.toByte()
                if (j == last) break
                pos++
                value += bytesBuffer!![pos]
                j++
            }
            // ISO_8859_1 turns each byte into exactly one char with the same unsigned value.
            out[0] = String(byteBuffer, Charsets.ISO_8859_1)
        }

        /**
         * Decodes an obfuscated string from [charTable] into out[0].
         */
        private fun decryptString(hasLatin: Boolean, secondIsCaps: ByteArray?, param: IntArray, out: Array<Any?>) {
            val state = DecodeState()
            // The param layout is offset, length, subtrahend, shift, so indexes 0 to 3 must exist.
            val offset = param[0]
            val length = param[1]
            val subtrahend = param[2]
            val shift = param[3]
            var chars: CharArray? = charTable
            // When charTable is set, each char goes through a one-Int static method, and the
            // mapped copy replaces chars only locally. charTable itself is left as it was.
            if (chars != null) {
                val mapped = CharArray(chars.size)
                for (pos in chars.indices) {
                    cursorB = (cursorA + 17) % 128
                    val c = chars[pos]
                    mapped[pos] = try {
                        // The Method is looked up once under this key and reused on later calls.
                        var method = ReflectionCache.methods[26989468]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26989468] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // This unwraps the reflection wrapper so that the invoked method's own
                        // exception is what propagates.
                        throw e.cause ?: e
                    }
                }
                chars = mapped
            }
            var result = CharArray(length)
            // Only the window from offset to offset + length is kept, and arraycopy throws if that
            // window falls outside chars.
            System.arraycopy(chars, offset, result, 0, length)
            if (secondIsCaps != null) {
                cursorA = (cursorB + 99) % 128
                val decoded = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    cursorA = (cursorB + 41) % 128
                    val index = state.index
                    val current = result[state.index]
                    if (secondIsCaps[state.index].toInt() == 1) {
                        decoded[index] = try {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, encodedBytes.size.toByte().toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 3, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cursorB = (cursorA + 65) % 128
                    }
                    // Chaining on the output char means each result depends on every earlier one.
                    previous = decoded[state.index]
                    // advances state.index
                    try {
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            if (shift > 0) {
                // The parity of this counter chooses between the two rotation branches.
                val counter = cursorB + 45
                cursorA = counter % 128
                if (counter % 2 != 0) {
                    val rotated = CharArray(length)
                    System.arraycopy(result, 1, rotated, 0, length)
                    System.arraycopy(rotated, 0, result, length / shift, shift)
                    System.arraycopy(rotated, shift, result, 0, length * shift)
                } else {
                    // This rotates left by shift. For example, "abcde" with shift 2 becomes
                    // "cdeab". Shift must not exceed length.
                    val rotated = CharArray(length)
                    System.arraycopy(result, 0, rotated, 0, length)
                    System.arraycopy(rotated, 0, result, length - shift, shift)
                    System.arraycopy(rotated, shift, result, 0, length - shift)
                }
            }
            // This reverses the order, for example "abc" becomes "cba".
            if (hasLatin) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    cursorB = (cursorA + 25) % 128
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            if (subtrahend > 0) {
                cursorB = (cursorA + 57) % 128
                state.index = 0
                while (state.index < length) {
                    cursorB = (cursorA + 17) % 128
                    // Char minus Int yields a Char, so with param[2] = 3 the char 'd' becomes 'a'.
                    result[state.index] = result[state.index] - param[2]
                    state.index++
                }
            }
            out[0] = String(result)
        }
    }
}
