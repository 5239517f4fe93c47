/*
 * Holds an optional list of County values and gives it value-style equality, hashing and text.
 * Each accessor and override updates shared companion counters, each kept within 0..127 by modulo
 * 128. The text form is assembled around the list from two strings produced by decodeString.
 * decodeString runs 16 mixing rounds over each pair of chars and calls helpers through reflection,
 * caching each resolved Method under a fixed integer key in ReflectionCache.
 */
package app

import java.lang.reflect.Method

public final class CountiesHolder {
    /**
     * Nullable: getCounties then returns null, hashCode yields 0 and toString prints "null" for
     * the list.
     */
    private var counties: List<County>? = null

    public fun getCounties(): List<County>? {
        // The counters change around the read without affecting the returned list.
        accessCounter = (accessCounterNext + 107) % 128
        val counties = this.counties
        accessCounter = (accessCounterNext + 95) % 128
        return counties
    }

    override fun toString(): String {
        val counties = this.counties
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 26, prefix)
        // intern returns the pooled canonical instance of the decoded prefix; append(Any?) writes
        // the list through its toString, or "null" when unset.
        val builder = StringBuilder((prefix[0] as String).intern()).append(counties)
        val suffix = arrayOfNulls<Any>(1)
        // The two chars form one full pair for decodeString, and length 1 keeps only the first
        // decoded char.
        decodeString(charArrayOf('\u9e7d', '\ub0e7'), 1, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        accessCounterNext = (accessCounter + 101) % 128
        return text
    }

    override fun hashCode(): Int {
        accessCounter = (accessCounterNext + 69) % 128
        // A null list hashes to 0, which agrees with equals treating two holders with null lists
        // as equal.
        val hashCode = counties?.hashCode() ?: 0
        val next = accessCounter + 107
        accessCounterNext = next % 128
        if (next % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return hashCode
    }

    override operator fun equals(other: Any?): Boolean {
        accessCounter = (accessCounterNext + 37) % 128
        if (this === other) return true
        if (other !is CountiesHolder) {
            accessCounter = (accessCounterNext + 57) % 128
            return false
        }
        // The lists are compared by equals, so two holders match when both lists are null or both
        // hold equal elements in the same order.
        if (this.counties != other.counties) return false
        return true
    }

    private companion object {
        private val decodeTable: ByteArray? = byteArrayOf()
        private const val DECODE_BASE = 203

        // Counters advanced on every decode and accessor call.
        private var decodeCounter = 0
        private var decodeCounterNext = 1
        private var accessCounter = 0
        private var accessCounterNext = 1

        private val secondRoundKey = '\uaf4e'
        private val secondRoundMix = '\u6284'
        private val firstRoundKey = '\u5461'
        private val firstRoundMix = '\u2672'

        // Decodes an obfuscated string in pairs of chars; the first `length` chars end up in result[0].
        private fun decodeString(encoded: CharArray, length: Int, result: Array<Any?>) {
            val state = DecoderState()
            val decoded = CharArray(encoded.size)
            // state.index is advanced only by the reflective call after each block, so the outer
            // loop ends only if that call moves it forward.
            state.index = 0
            val block = CharArray(2)
            decodeCounter = (decodeCounterNext + 115) % 128
            // Chars are read two at a time, so encoded needs an even length; an empty array skips
            // the loop and yields an empty decoded buffer.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum drops by 40503 after each round, e.g. 58224, then 17721, then -22782, so
                // every round mixes with a different offset.
                var sum = 58224
                decodeCounterNext = (decodeCounter + 73) % 128
                var round = 0
                while (round < 16) {
                    decodeCounterNext = (decodeCounter + 125) % 128
                    val right = block[1]
                    // Each key char is widened, xored with a fixed 64-bit constant and narrowed
                    // back to a char before joining the shifted left char; the helper returns the
                    // new right char.
                    val mixedLeft = (block[0].code + sum) xor ((block[0].code shl 4) +
                            (firstRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val firstMix = firstRoundMix
                    block[1] = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, firstMix.code)
                        // Resolved once and cached under this key; both halves of every round and
                        // every later call share the same entry.
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception in InvocationTargetException, so
                        // its cause is rethrown, falling back to e when there is none.
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor ((block[1].code shl 4) +
                            (secondRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val secondMix = secondRoundMix
                    // Mirrors the first half with the freshly updated right char and the second
                    // key pair, producing the new left char.
                    block[0] = try {
                        val args = arrayOf<Any?>(left.code, mixedRight, shiftedRight, secondMix.code)
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // The block is written back only after all 16 rounds, at the positions it was read
                // from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, zero, zero.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(CharArray, offset, count) requires length to be no more than decoded.size.
            result[0] = String(decoded, 0, length)
        }

        // Builds the name of the reflectively called method from the decode table; stored in result[0].
        private fun decodeMethodName(first: Byte, second: Byte, seed: Int, result: Array<Any?>) {
            // Each later byte is the previous value minus a table entry, starting at tablePos.
            var value = seed * 3 + 72
            var index = -1
            // With first and second zero, as decodeString passes them, size is 1 and tablePos 4,
            // so the loop returns after one byte without reading the table.
            val size = 1 - first * 2
            var tablePos = 4 - second * 3
            val table = decodeTable
            val bytes = ByteArray(size)
            val last = size - 1
            // A null table lowers the start value by last and moves tablePos forward by one.
            if (table == null) {
                value += -last
                tablePos++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // name has exactly size chars.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -table!![tablePos]
                tablePos++
            }
        }
    }
}
