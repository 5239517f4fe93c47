/*
 * Holds one nullable label with value equality on that label, and decodes the fixed text that
 * toString places around it. The accessors and equality methods also write the shared counters
 * slotA and slotB, which are kept in the range 0..127. decode handles chars in pairs: it mixes
 * each pair over 16 rounds through a method found by reflection, then moves to the next pair
 * through a second reflected method. decodeName builds that second method's name from
 * encodedBytes, and both reflected methods are cached in ReflectionCache.methods once they are
 * found.
 */
package o

import java.lang.reflect.Method

class LabelParams(
    private val label: String?
) {

    fun label(): String? {
        // Only the shared counter changes here, and the returned label is not affected.
        slotB = (slotA + 93) % 128
        val result = label
        slotB = (slotA + 97) % 128
        return result
    }

    override fun toString(): String {
        val value = label
        val prefix = arrayOfNulls<Any>(1)
        // decode returns its string through prefix[0], and the one-element array serves as its
        // output slot.
        decode(charArrayOf(), 23, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        // This passes one pair of chars, and with a length of 1 only the first decoded char is
        // kept.
        decode(charArrayOf('\uebf9', '\u7279'), 1, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        slotA = (slotB + 3) % 128
        return text
    }

    override fun hashCode(): Int {
        slotA = (slotB + 55) % 128
        // A null label hashes to 0, which matches equals, where two null labels count as equal.
        val hash = label?.hashCode() ?: 0
        slotB = (slotA + 73) % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        slotB = (slotA + 99) % 128
        if (this === other) {
            slotB = (slotA + 37) % 128
            return true
        }
        if (other !is LabelParams) {
            slotB = (slotA + 99) % 128
            return false
        }
        // Equality rests only on label, so two instances with null labels are equal.
        if (label != other.label) {
            slotB = (slotA + 43) % 128
            return false
        }
        return true
    }

    companion object {
        private val seed: Int = 0x79
        private val encodedBytes: ByteArray = byteArrayOf()

        private var stepIndex = 0
        private var stepLimit = 1
        private var slotA = 0
        private var slotB = 1
        private val keyCharA = '\u354B'
        private val keyCharB = '\uC60E'
        private val keyCharC = '\uEA9D'
        private val keyCharD = '\uAE06'

        /**
         * Each key char is XORed with this mask, and toInt().toChar() keeps only the low 16 bits
         * as the round key.
         */
        private const val KEY_MASK = -0x41e128acb50fccf8L

        /**
         * Decodes [chars] two at a time in 16 rounds, each round delegating the mixing step
         * to a method looked up by reflection, and stores the first [length] chars in `out[0]`.
         */
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val result = CharArray(chars.size)
            state.position = 0
            val pair = CharArray(2)
            // chars must have an even length, because each step reads position and position + 1.
            while (state.position < chars.size) {
                stepIndex = (stepLimit + 123) % 128
                pair[0] = chars[state.position]
                pair[1] = chars[state.position + 1]
                // sum drops by 40503 in each round, so it goes from 58224 to 17721 and then to
                // -22782, and it stays an Int.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val mixed = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (keyCharC.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    pair[1] = try {
                        // The first use looks up the method and caches it under this key, and both
                        // halves of every round use it after that.
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.classAt('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, keyCharD.code) as Char
                    } catch (e: Throwable) {
                        // If the invoked method threw, its cause is rethrown, so callers see the
                        // original exception rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    val left = pair[0]
                    val mixedRight = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (keyCharA.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    pair[0] = try {
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.classAt('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, left.code, mixedRight, shiftedRight, keyCharB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    stepIndex = (stepLimit + 13) % 128
                }
                result[state.position] = pair[0]
                result[state.position + 1] = pair[1]
                // Advances the state to the next pair
                try {
                    // state.position is changed only by this call, so the loop ends only if the
                    // call moves it forward.
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val type = ReflectionCache.classAt('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        // second is -1, so decodeName gets first 0, offset -1 and a count of 0.
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), (second + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed chars.size, and only the first length decoded chars become
            // the string.
            out[0] = String(result, 0, length)
        }

        private fun decodeName(first: Byte, offset: Int, count: Short, out: Array<Any?>) {
            // index is raised before each read, so with offset -1 the first index read is 4.
            var index = offset + 4
            val bytes = encodedBytes
            var value = first * 4 + 72
            // With first 0 and count 0, value is 72 and size is 1, so one byte is written and the
            // method returns without reading encodedBytes.
            val size = count * 3 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -bytes[index]
            }
        }
    }
}
