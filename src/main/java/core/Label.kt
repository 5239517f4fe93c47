/*
 * Wraps a non-null string, and equals and hashCode use only that string. toString surrounds it
 * with a prefix and a suffix made by decode. decode runs sixteen Feistel-style rounds over each
 * pair of chars and hands the per-half mixing to a reflectively loaded helper through mix. Helper
 * Methods are resolved once and kept in ReflectionCache caches under fixed int keys. The companion
 * counters are shared by all instances and updated modulo 128, and their parity selects branches.
 * decodeString XORs chars against a four-char header and passes each one through further
 * reflective helpers.
 */
package core

import java.lang.reflect.Method

class Label(private val raw: String) {

    val label: String
        get() {
            val step = branchCounter + 31
            branchMarker = step % 128
            val result = raw
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    override fun toString(): String {
        val value = this.raw
        val head = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 46, head)
        val prefix = (head[0] as String).intern()
        val builder = StringBuilder(prefix).append(value)
        val tail = arrayOfNulls<Any>(1)
        // The two input chars form one pair, so the rounds run once, and length 1 keeps only the
        // first of the two resulting chars.
        decode(charArrayOf('\uc0fe', '\ue078'), 1, tail)
        val result = builder.append((tail[0] as String).intern()).toString()
        val step = branchCounter + 51
        branchMarker = step % 128
        return result
    }

    override fun hashCode(): Int {
        val step = branchMarker + 19
        branchCounter = step % 128
        val hash = raw.hashCode()
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = branchCounter + 13
            branchMarker = step % 128
            return true
        }
        if (other !is Label) {
            val step = branchMarker + 115
            branchCounter = step % 128
            return false
        }
        // Content comparison of the wrapped strings; the identity and type checks above run first,
        // so null and non-Label values are unequal.
        return raw == other.raw
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 209
        /**
         * XORed with each round key's code before the result is cut to an Int and then to a 16-bit
         * char.
         */
        private const val KEY_MASK = -0x41e128acb50fccf8L

        // Counters that only feed the opaque branch checks.
        private var decodeState = 0
        private var decodeStep = 1
        private var branchMarker = 0
        private var branchCounter = 1

        /**
         * The round keys shape the shifted term of each half, while the mix keys are handed to the
         * helper unchanged.
         */
        private var secondRoundKey = '\udf45'
        private var secondMixKey = '\u88b4'
        private var firstRoundKey = '\u4e8b'
        private var firstMixKey = '\ue352'

        // Decodes char pairs in 16 rounds through a reflectively loaded helper; the first `length` chars go to out[0].
        private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
            // The position lives in a PairCursor so the reflective helper below can advance it;
            // nothing else in the loop changes it.
            val cursor = PairCursor()
            val result = CharArray(input.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < input.size) {
                val step = decodeStep + 9
                decodeState = step % 128
                pair[0] = input[cursor.position]
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                // Reads position + 1 without a bounds check, so the input must have even length or
                // the last pair throws ArrayIndexOutOfBoundsException.
                pair[1] = input[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 each round, reaching 58224 - 16 * 40503 =
                // -589824 after the sixteenth round.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decodeState + 57
                    decodeStep = roundStep % 128
                    val right = pair[1]
                    // Built from the current left half as (left + sum) xor ((left shl 4) +
                    // round-key char), while left ushr 5 goes to the helper separately.
                    val mixedRight = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstRoundKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = pair[0].code ushr 5
                    val rightKey = firstMixKey
                    // The right half is replaced first, and the new right half then drives the
                    // left update, so swapping the two steps changes every result.
                    pair[1] = mix(right, mixedRight, shiftedRight, rightKey)
                    val left = pair[0]
                    val mixedLeft = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondRoundKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = pair[1].code ushr 5
                    val leftKey = secondMixKey
                    pair[0] = mix(left, mixedLeft, shiftedLeft, leftKey)
                    sum -= 40503
                    round++
                    val roundEnd = decodeStep + 15
                    decodeState = roundEnd % 128
                }
                // The transformed pair goes back to the same two positions it was read from.
                result[cursor.position] = pair[0]
                result[cursor.position + 1] = pair[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero = 0.toByte()
                        val same = zero
                        val name = arrayOfNulls<Any>(1)
                        buildName(zero.toInt(), same.toInt(), same, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, which lets a caller drop trailing chars of the
            // last pair.
            out[0] = String(result, 0, length)
        }

        /**
         * Boxes the three ints and the key's code, then returns the helper's Char as the new half.
         */
        private fun mix(value: Char, mixed: Int, shifted: Int, key: Char): Char {
            return try {
                val args = arrayOfNulls<Any>(4)
                args[3] = key.code
                args[2] = shifted
                args[1] = mixed
                args[0] = value.code
                var method = ReflectionCache.methodCache.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methodCache.put(1430812162, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from NAME_BYTES; the result goes to out[0].
        private fun buildName(base: Int, offset: Int, seed: Byte, out: Array<Any?>) {
            // The size is 1 - 4 * base, so base 0 from decode gives a one-byte name that returns
            // before NAME_BYTES is read.
            val size = 1 - base * 4
            var value = 72 - seed * 2
            var cursor = 3 - offset * 4
            val source: ByteArray? = NAME_BYTES
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                value += last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // hibyte 0 maps each byte to the char with the same low 8 bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                cursor++
                value += source!![cursor]
                index = next
            }
        }

        // Rolling counters whose parity drives the guarded branches.
        private var spareIndex: Int = 0

        private var read: Int = 0

        private val seed: Long = 1446193514329855982L

        private var bufferIndex: Int = 1

        private var write: Int = 1

        // Decodes the chars through reflectively resolved helpers and stores the resulting string in buffer[0].
        private fun `decodeString`(source: CharArray, start: Int, buffer: Array<Any?>) {
            val mrtdData = MRTDData()
            // MRTDData.decode gets a key formed by XORing seed with a fixed constant, and the char
            // array it returns is rewritten in place.
            val decoded =
                MRTDData.decode(-0x3d9cc8e7288da91cL xor seed, source, start)
            // The first four chars act as a header: the work starts at index 4, and the header is
            // left out of the result.
            mrtdData.index = 4
            spareIndex = (bufferIndex + 67) % 128
            while (mrtdData.index < decoded.size) {
                spareIndex = (bufferIndex + 91) % 128
                mrtdData.offset = mrtdData.index - 4
                val i1 = mrtdData.index
                // Each char is XORed with header char index % 4, so indices 4, 5, 6, 7 and 8 use
                // header chars 0, 1, 2, 3 and 0.
                val mixed = (decoded[mrtdData.index].code xor decoded[mrtdData.index % 4].code).toLong()
                val position = mrtdData.offset.toLong()
                val charValue = try {
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, position, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[i1] = charValue
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, mrtdData, mrtdData)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns the chars after the header; a decoded array shorter than 4 makes the length
            // negative, and then the constructor throws.
            buffer[0] = String(decoded, 4, decoded.size - 4)
        }
    }

    /**
     * Returns the label property after updating write and then read.
     */
    fun label(): String {
        val n3 = read + 27;
        write = n3 % 128;
        val value = this.label
        val n4 = write + 43
        read = n4 % 128
        // Counter parity decides whether this guard throws.
        if (n4 % 2 != 0) throw ArithmeticException("/ by zero")
        return value
    }
}
