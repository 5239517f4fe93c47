/*
 * Wraps a nullable Boolean flag and bases equals, hashCode and toString on it. toString joins the
 * flag to a prefix and suffix that decode builds at runtime from char arrays. decode works on
 * pairs of chars over 16 rounds, each calling a helper method found through reflection, and moves
 * its cursor through a second reflective method whose name comes from buildName. Each public
 * method also writes the shared static counters, but its result depends only on flag.
 */
package o

import java.lang.reflect.Method

class InternalIThingService(private val flag: Boolean?) {

    /**
     * The marker is ignored and the flag is set to false.
     */
    constructor(marker: Byte) : this(false)

    /**
     * The no-argument constructor goes through the Byte constructor, so it also holds false.
     */
    constructor() : this(0.toByte())

    // The counter checks in this class never hold at runtime: evenCounter stays even and oddCounter odd.
    override fun toString(): String {
        val current = flag
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        decode(prefixChars, 50, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // StringBuilder.append writes "true", "false" or "null", so a null flag still gives text.
        val builder = StringBuilder(prefix).append(current)
        val suffixChars = charArrayOf('\u74d8', '\u53e8')
        val suffixOut = arrayOfNulls<Any>(1)
        // Two chars are decoded but length 1 keeps only the first one as the suffix.
        decode(suffixChars, 1, suffixOut)
        val text = builder.append((suffixOut[0] as String).intern()).toString()
        val state = evenCounter + 45
        oddCounter = state % 128
        return text
    }

    /**
     * Matches equals: equal flags give equal hashes, with Boolean's hash for a set flag and 0 for
     * null.
     */
    override fun hashCode(): Int {
        val state = evenCounter + 41
        oddCounter = state % 128
        val current: Boolean?
        if (state % 2 == 0) {
            current = flag
            val unreachable = 40 / 0
            if (current != null) {
                return current.hashCode()
            }
        } else {
            current = flag
            if (current != null) {
                return current.hashCode()
            }
        }
        val next = oddCounter + 97
        evenCounter = next % 128
        return 0
    }

    /**
     * Returns the stored flag unchanged. The counter updates around it only change shared state.
     */
    fun flag(): Boolean? {
        val state = oddCounter + 31
        evenCounter = state % 128
        val current: Boolean?
        if (state % 2 != 0) {
            current = flag
            val length = (null as Array<Any?>?)!!.size
        } else {
            current = flag
        }
        val next = oddCounter + 7
        evenCounter = next % 128
        if (next % 2 != 0) {
            val unreachable = 42 / 0
        }
        return current
    }

    /**
     * Same instance gives true, another type gives false, and otherwise the result is whether the
     * flags are equal.
     */
    override fun equals(other: Any?): Boolean {
        val state = oddCounter + 125
        evenCounter = state % 128
        if (state % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        if (this === other) {
            val next = oddCounter + 25
            evenCounter = next % 128
            return true
        }
        if (other !is InternalIThingService) {
            return false
        }
        // On Boolean? values != compares by value and treats two nulls as equal.
        if (flag != other.flag) {
            val first = oddCounter + 35
            evenCounter = first % 128
            val second = oddCounter + 61
            evenCounter = second % 128
            if (second % 2 != 0) {
                val unreachable = 1 / 0
            }
            return false
        }
        return true
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 108
        private var loopCounter = 0
        private var loopSeed = 1
        private var evenCounter = 0
        private var oddCounter = 1
        private val secondRoundKey = '\u8937'
        private val secondRoundSalt = '\ub557'
        private val firstRoundKey = '\ud3e0'
        private val firstRoundSalt = 'P'

        // Decodes the chars pair by pair in 16 reflective rounds and keeps the first `length` chars.
        private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
            // cursor.index marks the start of the current pair. Only the reflective call at the
            // end of each pass moves it.
            val cursor = DecodeCursor()
            // Only the first length chars are kept later, so length must not exceed input.size, or
            // the String constructor throws.
            val decoded = CharArray(input.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < input.size) {
                val parity = loopSeed + 15
                loopCounter = parity % 128
                var sum: Int
                var round: Int
                // loopSeed stays 1 because it is never reassigned, so parity is 16 and the second
                // branch always runs: pair takes input[index] and input[index + 1], starting at
                // round 0.
                if (parity % 2 != 0) {
                    pair[1] = input[cursor.index]
                    pair[1] = input[cursor.index shr 0]
                    // sum starts at 58224 and drops by 40503 each round, ending at 58224 - 16 *
                    // 40503 = -589824 after 16 rounds.
                    sum = 58224
                    round = 1
                } else {
                    pair[0] = input[cursor.index]
                    pair[1] = input[cursor.index + 1]
                    sum = 58224
                    round = 0
                }
                // In each round pair[1] is first recomputed from pair[0]. pair[0] is then
                // recomputed from the new pair[1], so the order of the two halves matters.
                while (round < 16) {
                    val right = pair[1]
                    val firstMixed = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                        (firstRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val firstShifted = pair[0].code ushr 5
                    val firstSalt = firstRoundSalt
                    // The static helper gets the old right char, the mixed value, the shifted
                    // value and the salt, and its Char result replaces pair[1].
                    pair[1] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstSalt.code
                        args[2] = firstShifted
                        args[1] = firstMixed
                        args[0] = right.code
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val left = pair[0]
                    val secondMixed = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                        (secondRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val secondShifted = pair[1].code ushr 5
                    val secondSalt = secondRoundSalt
                    pair[0] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondSalt.code
                        args[2] = secondShifted
                        args[1] = secondMixed
                        args[0] = left.code
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // Both transformed chars go back to the positions they were read from.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // The loop ends only when this call has moved cursor.index to input.size. The
                // cursor is passed as both arguments.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        // With all zero arguments buildName makes a name one char long.
                        buildName(zero.toInt(), zero, zero.toInt(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(decoded, 0, length)
            val parity = loopSeed + 115
            loopCounter = parity % 128
            // The text is returned through out[0], not as a return value.
            out[0] = text
        }

        /**
         * Builds a string of count * 2 + 1 chars. The first byte is 72 - start * 2, and each later
         * byte adds the next NAME_BYTES entry, read from index 4 - offset * 3 onward.
         */
        private fun buildName(count: Int, offset: Byte, start: Int, out: Array<Any?>) {
            val source: ByteArray? = NAME_BYTES
            var index = 4 - offset * 3
            val length = count * 2 + 1
            var value = 72 - start * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            // NAME_BYTES is a non-null array, so this branch is skipped here.
            if (source == null) {
                value = last + index
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                // When count is 0, last is 0, so the method returns after storing one byte without
                // reading NAME_BYTES.
                if (position == last) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // When count is above zero, NAME_BYTES must have enough entries from index, or
                // this read throws.
                val step = source!![index]
                position = next
                value += step
                index++
            }
        }
    }
}
