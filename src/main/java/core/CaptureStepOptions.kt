/*
 * Holds an optional capture builder and write flag as a value object with field-wise equality and
 * hashing, and builds its string form from text fragments decoded at call time. The companion's
 * decrypt runs a 16-round block routine. Its key transform, round mixing and index stepping are
 * reached through methods found by reflection and cached in ReflectionCache under fixed integer
 * keys.
 */
package core

import java.lang.reflect.Method

class CaptureStepOptions(
    var builder: ResidencePermitStepCaptureBuilder? = null,
    var write: Boolean? = null
) {
    // Same as the no-argument constructor; the byte only selects this overload.
    constructor(b: Byte) : this()

    override fun toString(): String {
        // Three decoded fragments, cut to 57, 21 and 1 chars, are placed around the two field
        // values; intern() returns one shared instance for equal strings.
        return decrypt(intArrayOf(), 57).intern() + builder +
                decrypt(intArrayOf(), 21).intern() + write +
                decrypt(intArrayOf(1269655313, -1257745184), 1).intern()
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 through Kotlin's nullable hashCode, so with builder null and write
        // true the result is 0 * 31 + 1231 = 1231.
        return (builder.hashCode() * 31 + write.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaptureStepOptions) return false
        if (builder != other.builder) return false
        return write == other.write
    }

    private companion object {
        private val keyTable = intArrayOf()

        private val nameData = byteArrayOf()

        // Decodes 32-bit pairs of [data] block by block into a string of [length] chars.
        private fun decrypt(data: IntArray, length: Int): String {
            // Each pair of ints in data forms one block split into two 32-bit halves, and every
            // block yields four chars, so out holds data.size * 2 chars before being cut to
            // length.
            val state = CipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            // The first pass over the table is only used for its size.
            val transformed = IntArray(keyTable.size) { transformKey(keyTable[it]) }
            val keys = IntArray(transformed.size)
            val source = IntArray(keyTable.size) { transformKey(keyTable[it]) }
            System.arraycopy(source, 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // scheduleKeys is called on the same keys array before and after each block.
                CipherState.scheduleKeys(keys)
                // Each round xors the left half with keys[round], passes it through roundFunction
                // and combine, then swaps halves; keys needs at least 18 entries because 16 and 17
                // are used after the loop.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = combine(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                // Reverses the swap from the final round before the last two key xors.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr brings the high 16 bits down without sign fill, and toChar on the whole int
                // keeps only the low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.scheduleKeys(keys)
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                advance(state)
            }
            // Only the first length chars are returned; any chars past length are dropped.
            return String(out, 0, length)
        }

        private fun transformKey(value: Int): Int {
            try {
                // The Method is resolved once per cache key and reused, so later calls skip the
                // class load and lookup.
                var method = ReflectionCache.cache[-1907295932]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    method = type.getMethod(decodeName(0, 0, -1), Int::class.javaPrimitiveType)
                    ReflectionCache.cache[-1907295932] = method
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the target in InvocationTargetException, so
                // its cause is rethrown to surface the original error.
                throw e.cause ?: e
            }
        }

        private fun combine(state: CipherState, value: Int): Int {
            try {
                var method = ReflectionCache.cache[-1961624268]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.cache[-1961624268] = method
                }
                // The same state object is passed in three argument slots alongside the round
                // output.
                return (method as Method).invoke(null, state, value, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.cache[1839068945]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.cache[1839068945] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(count: Int, base: Byte, offset: Byte): String {
            // With count 0, as in the call from transformKey, size is 1 and the string is the
            // single char base * 4 + 103, so nameData is never read; each later char adds the next
            // nameData byte, truncated to 8 bits.
            var value = base * 4 + 103
            val size = count * 3 + 1
            var position = offset + 4
            val data = nameData
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                position++
                if (i == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val step = data[position]
                i++
                value += step
            }
        }
    }
}
