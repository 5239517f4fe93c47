/*
 * Holds one card, its status and a selection flag as a list entry, with equality and hashing over
 * those three values. Every member updates two counters shared by all instances, and several
 * members throw when a counter's parity comes out wrong, so whether a call returns depends on the
 * earlier calls made on any CardItem. toString gets its labels from decodeString, which runs 16
 * rounds over each character pair and reaches two helper methods by reflection, caching them in
 * MethodCache. decodeBytes supplies the name of one of those helpers.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

class CardItem @JvmOverloads constructor(
    private val cardValue: MatrixHCECard,
    private var statusValue: CardStatus,
    private val selected: Boolean = false,
) : ListItem {
    /**
     * A trace from the starting counters (stateA 0) gives stateB 39 and counter 146. That is even,
     * so nothing is thrown, stateA becomes 18 and the method returns 1, the only value it can
     * return.
     */
    override fun getItemType(): Int {
        stateB = (stateA + 39) % 128
        val counter = stateB + 107
        stateA = counter % 128
        // parity guard on the call counters
        if (counter % 2 != 0) throw NullPointerException()
        return 1
    }

    val card: MatrixHCECard
        get() {
            // stateB is written twice from the same stateA, so only the second value lasts; this
            // getter never throws.
            stateB = (stateA + 19) % 128
            val value = cardValue
            stateB = (stateA + 85) % 128
            return value
        }

    var status: CardStatus
        get() {
            // A trace from stateA 0 gives counter 113, which is odd and passes the first guard, so
            // stateB becomes 113. Then next is 124, which is even, so stateA becomes 124 and the
            // value is returned.
            val counter = stateA + 113
            stateB = counter % 128
            val value = statusValue
            // parity guards on the call counters
            if (counter % 2 == 0) throw NullPointerException()
            val next = stateB + 11
            stateA = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return value
        }
        set(value) {
            stateA = (stateB + 19) % 128
            // The new status is stored before the guard, so it stays set even when the setter
            // throws.
            statusValue = value
            val counter = stateA + 111
            stateB = counter % 128
            // parity guard on the call counters
            if (counter % 2 == 0) throw ArithmeticException("/ by zero")
        }

    override fun toString(): String {
        // Each label is decoded and interned, and the values are appended in the order card,
        // status, selected. The parity guard runs only after the whole string is built.
        val text = StringBuilder(decodeString(charArrayOf(), 31).intern()).append(cardValue)
            .append(decodeString(charArrayOf(), 21).intern()).append(statusValue)
            .append(decodeString(charArrayOf(), 34).intern()).append(selected)
            .append(decodeString(charArrayOf('\u5e45', '\u3e18'), 1).intern())
            .toString()
        val counter = stateA + 25
        stateB = counter % 128
        // parity guard on the call counters
        if (counter % 2 == 0) throw NullPointerException()
        return text
    }

    override fun hashCode(): Int {
        stateB = (stateA + 63) % 128
        // This uses the usual multiply-by-31 fold. For example, card hash 1, status hash 2 and
        // selected true give (1*31+2)*31 + 1231 = 2254.
        val result = (cardValue.hashCode() * 31 + statusValue.hashCode()) * 31 + selected.hashCode()
        val counter = stateB + 45
        stateA = counter % 128
        // parity guard on the call counters
        if (counter % 2 != 0) throw NullPointerException()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The counters move only on entry and on the first two early returns; the later return
        // paths leave them as they are.
        val counter = stateA + 83
        stateB = counter % 128
        if (this === other) {
            return true
        }

        // Type check
        if (other !is CardItem) {
            stateA = (stateB + 111) % 128
            return false
        }

        if (cardValue != other.cardValue) {
            stateA = (stateB + 53) % 128
            return false
        }

        // The status is compared by reference, not by equals.
        if (statusValue !== other.statusValue) {
            return false
        }

        if (selected != other.selected) {
            return false
        }
        return true
    }

    companion object {
        /**
         * The four key chars are read only inside decodeString. A and C go into the mixing terms,
         * and B and D are passed as the fourth argument of the reflective step.
         */
        private var charKeyA: Char = '\ua35f'

        private var charKeyB: Char = '\u4175'

        private var charKeyC: Char = '\udf39'

        private var charKeyD: Char = '\ucc1c'

        /**
         * Only decodeBytes reads this table, starting at index key + 5.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        private val encodedMask = 0x2f

        /**
         * Only decodeString updates these two counters, and no parity guard reads them.
         */
        private var decodeCounterA = 0

        private var decodeCounterB = 1

        /**
         * Builds a string from [encodedBytes], starting at [key] + 4.
         * @param offset scales the first byte value
         * @param length sets the result length (1 - length * 3)
         * @param key the start index in [encodedBytes], minus 4
         * @return the decoded string
         */
        private fun decodeBytes(offset: Byte, length: Byte, key: Short): String {
            // The first output byte comes from offset alone. Each later byte is the previous value
            // minus the next table byte, cut to a byte when it is stored.
            var value = 72 - offset * 4
            var index = key + 4
            var position = -1
            val bytes = encodedBytes
            val size = 1 - length * 3
            val result = ByteArray(size)
            val last = size - 1
            // A null table works only for one-byte results, because the !! below throws as soon as
            // a second byte is needed.
            if (bytes == null) {
                value = index + -value
            }
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // each byte becomes the char (byte & 0xff)
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -bytes!![index]
            }
        }

        /**
         * Decrypts a character sequence pairwise in 16 rounds; the round step and the cursor advance
         * are invoked through reflectively looked-up methods.
         * @param chars the encoded character array
         * @param count the number of characters to return
         * @return decrypted string
         */
        private fun decodeString(chars: CharArray, count: Int): String {
            // The index sits in a DecodeCursor object because the reflective advance call is what
            // moves it.
            val cursor = DecodeCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            val buffer = CharArray(2)
            decodeCounterA = (decodeCounterB + 17) % 128

            // chars is read two at a time, so an odd length would index past the end. The loop
            // ends only if the advance call raises cursor.index.
            while (cursor.index < chars.size) {
                buffer[0] = chars[cursor.index]
                buffer[1] = chars[cursor.index + 1]
                // sum drops by 40503 each round, going from 58224 to -589824 after 16 rounds, so
                // it stays within Int.
                var sum = 58224
                repeat(16) {
                    decodeCounterB = (decodeCounterA + 111) % 128

                    val low = buffer[1]
                    // toInt keeps the low 32 bits and toChar keeps the low 16, so only the low 16
                    // bits of the key-constant xor reach the sum.
                    val mixedLow = (buffer[0].code + sum) xor
                        ((buffer[0].code shl 4) +
                            (charKeyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLow = buffer[0].code ushr 5
                    val nextLow: Char = try {
                        // The Method is looked up by name only on the first miss; later rounds
                        // reuse the cached entry under the same int key.
                        var method = MethodCache.methods.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            MethodCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, low.code, mixedLow, shiftedLow, charKeyD.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exceptions in
                        // InvocationTargetException, so rethrowing the cause brings up the
                        // helper's own exception.
                        throw e.cause ?: e
                    }
                    // buffer[1] is replaced before the second half is computed, so the high half
                    // mixes in the new low value; swapping the two steps would change the output.
                    buffer[1] = nextLow

                    val high = buffer[0]
                    val mixedHigh = (buffer[1].code + sum) xor
                        ((buffer[1].code shl 4) +
                            (charKeyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = buffer[1].code ushr 5
                    val nextHigh: Char = try {
                        var method = MethodCache.methods.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            MethodCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, high.code, mixedHigh, shiftedHigh, charKeyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    buffer[0] = nextHigh
                    sum -= 40503
                }

                // The finished pair goes back to the same two positions it was read from.
                result[cursor.index] = buffer[0]
                result[cursor.index + 1] = buffer[1]

                // advances the cursor to the next pair
                try {
                    var method = MethodCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        // With length 0 the result size is 1, so decodeBytes returns before it
                        // touches encodedBytes, and the method name is a single character derived
                        // from offset alone.
                        val name = decodeBytes(zero, zero, (zero - 1).toByte().toShort())
                        method = type.getMethod(name, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first count characters of the decoded array form the result.
            return String(result, 0, count)
        }

        // call counters checked by the parity guards above
        private var stateA = 0
        /**
         * These live in the companion, so every CardItem instance advances the same pair of
         * counters.
         */
        private var stateB = 1
    }
}
