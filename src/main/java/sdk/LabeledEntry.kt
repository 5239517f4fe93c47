/*
 * Holds three nullable text fields, each annotated with a JsonName key, and compares and hashes
 * entries by label, child and value. Every method also steps two shared counters in the companion
 * object. toString assembles its text from fragments produced by decode, which mixes pairs of
 * chars through 16 rounds. mixRound and advance each look up their target method by reflection on
 * first use and keep it in ReflectCache under a fixed Int key. advance gets its method name from
 * decodeName.
 */
package sdk

import java.lang.reflect.Method

class LabeledEntry {
    @field:JsonName(value = "child")
    private var child: String? = null

    @field:JsonName(value = "label")
    private var label: String? = null

    @field:JsonName(value = "value")
    private var value: String? = null

    /**
     * Puts a decoded fragment before each of label, child and value, then a decoded suffix; a null
     * field appears as the text null, as StringBuilder.append does for null strings.
     */
    override fun toString(): String {
        val label = this.label
        val child = this.child
        val value = this.value
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 18, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(label)
        val childPart = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 8, childPart)
        val builder1 = builder.append((childPart[0] as String).intern()).append(child)
        val valuePart = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 8, valuePart)
        val builder2 = builder1.append((valuePart[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u1f89', '\ua1ea'), 1, suffix)
        val result = builder2.append((suffix[0] as String).intern()).toString()
        // guardOdd stays odd from its start at 1, so step is even (1 + 93 = 94); guardEven becomes
        // 94 and the check passes.
        val step = guardOdd + 93
        guardEven = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Treats a null field as 0 and combines the three field hashes as (label * 31 + child) * 31 +
     * value, so entries that are equal by equals get the same hash.
     */
    override fun hashCode(): Int {
        var ret3 = 0
        val label = this.label
        val ret1: Int
        if (label == null) {
            val step = guardEven + 105
            guardOdd = step % 128
            ret1 = 0
        } else {
            ret1 = label.hashCode()
        }
        val child = this.child
        val ret2: Int
        if (child == null) {
            val step = guardOdd + 85
            guardEven = step % 128
            ret2 = 0
        } else {
            ret2 = child.hashCode()
            val step = guardEven + 105
            guardOdd = step % 128
        }
        val value = this.value
        if (value != null) {
            ret3 = value.hashCode()
        }
        // For example, with label and child null and a value hash of 7, this gives (0 * 31 + 0) *
        // 31 + 7 = 7.
        val result = (ret1 * 31 + ret2) * 31 + ret3
        val step = guardOdd + 61
        guardEven = step % 128
        return result
    }

    /**
     * Equal only to another LabeledEntry whose label, child and value all match by ==, which
     * compares strings by content and counts two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        var step = guardOdd + 53
        guardEven = step % 128
        if (this === other) return true
        if (other !is LabeledEntry) return false

        if (this.label != other.label) {
            step = guardOdd + 101
            guardEven = step % 128
            return false
        }
        if (this.child != other.child) return false
        if (this.value != other.value) return false
        step = guardOdd + 107
        guardEven = step % 128
        return true
    }

    /**
     * Returns the stored value as is, possibly null; the counter updates around it do not change
     * the result.
     */
    fun value(): String? {
        var step = guardOdd + 97
        guardEven = step % 128
        val value = this.value
        step = guardOdd + 41
        guardEven = step % 128
        return value
    }

    /**
     * guardEven stays even, so step = guardEven + 37 is odd (0 + 37 = 37) and the even check
     * returns label.
     */
    fun label(): String? {
        var step = guardEven + 3
        guardOdd = step % 128
        val label = this.label
        step = guardEven + 37
        guardOdd = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return label
    }

    /**
     * guardEven + 5 is odd, and guardOdd + 21 is even because guardOdd stays odd (1 + 21 = 22), so
     * both checks pass and child is returned.
     */
    fun child(): String? {
        var step = guardEven + 5
        guardOdd = step % 128
        val child = this.child
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        step = guardOdd + 21
        guardEven = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return child
    }

    companion object {
        private const val NAME_SEED = 69
        /**
         * Read by decodeName as a run of byte deltas; when it is null, decodeName only shifts its
         * start position and first byte.
         */
        private val encodedNames: ByteArray? = byteArrayOf()

        // Step counters kept at fixed parity (even / odd); the throwing branches are never taken.
        private var decodeGuardEven = 0
        private var decodeGuardOdd = 1
        private var guardEven = 0
        private var guardOdd = 1

        /**
         * In each half-round, a mask is xored with a fixed Long and cut to a Char to form the
         * added term, and the matching key is the last argument to mixRound.
         */
        private val secondRoundMask = '\u46b5'
        private val secondRoundKey = '\u3e3d'
        private val firstRoundMask = '\u1f3a'
        private val firstRoundKey = '\u8a2c'

        // Decodes an encrypted string two chars at a time through 16 rounds of reflectively resolved mixing.
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Expects an even number of chars, because each pass reads index and index + 1; the
            // loop ends only if advance moves cursor.index forward.
            while (cursor.index < encoded.size) {
                val step = decodeGuardEven + 3
                decodeGuardOdd = step % 128
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 each round, so the second round uses
                // 17721 and each of the 16 rounds gets its own offset.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decodeGuardOdd + 113
                    decodeGuardEven = roundStep % 128
                    val right = block[1]
                    // Mixes block[0], shifted left by 4 and right by 5, with the running sum;
                    // mixRound folds the result into block[1] using firstRoundKey.
                    val leftMix = (block[0].code + sum) xor
                            ((block[0].code shl 4) +
                                    (firstRoundMask.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val leftShift = block[0].code ushr 5
                    block[1] = mixRound(right.code, leftMix, leftShift, firstRoundKey.code)
                    val left = block[0]
                    // Uses the block[1] just written, so the two half-rounds must run in this
                    // order.
                    val rightMix = (block[1].code + sum) xor
                            ((block[1].code shl 4) +
                                    (secondRoundMask.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val rightShift = block[1].code ushr 5
                    block[0] = mixRound(left.code, rightMix, rightShift, secondRoundKey.code)
                    sum -= 40503
                    round++
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                advance(cursor)
            }
            // Keeps only the first length chars of the buffer, so length must not exceed
            // encoded.size.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Calls a cached static method that takes four Ints, with a null receiver; that method
         * must return a boxed Char for the cast to succeed.
         */
        private fun mixRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            val args = arrayOf<Any?>(value, mixed, shifted, key)
            try {
                var method = ReflectCache.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectCache.methods.put(1430812162, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown inside the called method, so rethrowing the
                // cause lets the caller see the original exception.
                throw e.cause ?: e
            }
        }

        /**
         * Follows the same lookup and cache steps as mixRound, but takes the method name from
         * decodeName and passes the cursor as both arguments.
         */
        private fun advance(cursor: CipherCursor) {
            try {
                var method = ReflectCache.methods.get(-1313859182)
                if (method == null) {
                    val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero.toInt(), zero.toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Writes 72 - shift * 4 as the first byte, then adds each later delta from encodedNames,
         * starting at seed * 4 + 4; the result has 1 - lengthSeed * 2 bytes.
         */
        private fun decodeName(seed: Int, lengthSeed: Int, shift: Short, out: Array<Any?>) {
            val bytes = encodedNames
            var current = 72 - shift * 4
            var pos = seed * 4 + 4
            val length = 1 - lengthSeed * 2
            val result = ByteArray(length)
            var index = 0
            if (bytes == null) {
                pos++
                current = length + current
            }
            while (true) {
                val next = index + 1
                result[index] = current.toByte()
                // The length check runs before the next delta is read, so with the zero arguments
                // from advance, length is 1 and the method returns without indexing the table.
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes!![pos]
                pos++
                current += delta
                index = next
            }
        }
    }
}
