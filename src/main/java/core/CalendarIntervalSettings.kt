/*
 * Holds an optional calendar interval day count and gives it string, hash and equality behaviour.
 * toString builds its text from two strings produced by decryptStrings, which unpacks int pairs
 * into 64-bit blocks and runs each block through 16 rounds keyed by values mapped through a
 * reflectively found method. Every member also reads or writes the companion counters flowCounter
 * and flowCounterMod, which are shared by all instances and not synchronized, so whether toString
 * or equals throws depends on earlier calls from any instance.
 */
package core

import java.lang.reflect.Method

class CalendarIntervalSettings {
    /**
     * Null means no value; hashCode maps null to 0, and equals compares with nullable equality, so
     * two instances without a value are equal.
     */
    private var calendarIntervalDays: Int? = null

    override fun toString(): String {
        val calendarIntervalDays = calendarIntervalDays
        val is0 = intArrayOf()
        val os = arrayOfNulls<Any?>(1)
        decryptStrings(is0, 41, os)
        // Interning makes repeated calls share one String instance; the non-null assertion throws
        // if the decode left the slot empty.
        val s = (os[0] as String?)!!.intern()
        // Output is the decoded prefix, then the day count (appended as "null" when unset), then a
        // suffix decoded from one two-int block trimmed to one char.
        val result = StringBuilder(s).append(calendarIntervalDays).append(run {
            val is0 = intArrayOf(-798830810, 758147562)
            val os = arrayOfNulls<Any?>(1)
            decryptStrings(is0, 1, os)
            (os[0] as String?)!!.intern()
        }).toString()
        // Control-flow counter; an even value deliberately dereferences null
        val tick = flowCounter + 101
        // Taking the value modulo 128 keeps the counter in 0..127; for example, flowCounter 0
        // gives tick 101, which is odd, so no exception is thrown and flowCounterMod becomes 101.
        flowCounterMod = tick % 128
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        val calendarIntervalDays = calendarIntervalDays
        return if (calendarIntervalDays == null) {
            val tick = flowCounter + 121
            flowCounterMod = tick % 128
            0
        } else {
            // Int.hashCode returns the value itself, so a count of 7 hashes to 7.
            val hash = calendarIntervalDays.hashCode()
            val tick = flowCounterMod + 77
            flowCounter = tick % 128
            hash
        }
    }

    fun getCalendarIntervalDays(): Int? {
        val before = flowCounter + 67
        // Both counter writes target flowCounterMod, so only the second one, flowCounter + 87
        // modulo 128, remains after the call.
        flowCounterMod = before % 128
        val calendarIntervalDays = calendarIntervalDays
        val after = flowCounter + 87
        flowCounterMod = after % 128
        return calendarIntervalDays
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            // Control-flow counter; an even value deliberately divides by zero
            val tick = flowCounter + 13
            flowCounterMod = tick % 128
            if (tick % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }
        if (other !is CalendarIntervalSettings) {
            val tick = flowCounterMod + 79
            flowCounter = tick % 128
            return tick % 2 != 0
        }
        // Boxed Int? values are compared by value, not by identity.
        if (calendarIntervalDays != other.calendarIntervalDays) {
            val tick = flowCounter + 91
            flowCounterMod = tick % 128
            return false
        }
        return true
    }

    companion object {
        private val encodedData: ByteArray = byteArrayOf()
        private const val seed: Int = 207
        private var decryptCounter: Int = 0
        private var decryptCounterMod: Int = 1
        private var flowCounter: Int = 0
        private var flowCounterMod: Int = 1

        private val keyWords = intArrayOf()

        /**
         * Builds a string of lengthSeed * 4 + 1 bytes; the first byte is 103 - valueSeed * 3, and
         * each later byte is the previous one minus the next encodedData byte, starting at index 4
         * - offsetSeed * 4. With all seeds at zero, the result is a single char and encodedData is
         * never read.
         */
        private fun buildLookupName(lengthSeed: Byte, valueSeed: Byte, offsetSeed: Int, result: Array<Any?>) {
            var value = 103 - valueSeed * 3
            val bytes = encodedData
            var position = 3 - offsetSeed * 4
            val size = lengthSeed * 4 + 1
            val out = ByteArray(size)
            val last = size - 1
            var index = 0

            // Each byte is written before the end check, so exactly size - 1 data bytes are
            // consumed.
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte maps to the char with the same low 8 bits
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = bytes[position]
                index++
                value += -next
            }
        }

        // Decodes an obfuscated string from its packed block data
        private fun decryptStrings(data: IntArray, length: Int, result: Array<Any?>) {
            // Each pair of ints forms one block, and each int is split into a high and a low
            // 16-bit char, so chars holds four chars for every two ints.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)

            val keys = keyWords
            val mappedKeys = IntArray(keys.size)
            for (k in keys.indices) {
                // Each key goes through a static int-to-int method that is looked up once and then
                // cached in ClassResolver.methodCache under a fixed key.
                mappedKeys[k] = try {
                    var method = ClassResolver.methodCache[-1907295932]
                    if (method == null) {
                        val owner = ClassResolver.loadClass('\u7705', 867, 40) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        buildLookupName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE)
                        ClassResolver.methodCache[-1907295932] = method
                    }
                    (method as Method).invoke(null, keys[k]) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the exception raised inside
                    // the invoked method.
                    throw e.cause ?: e
                }
            }

            val roundKeys = IntArray(mappedKeys.size)
            val sourceKeys = keyWords
            val remappedKeys = IntArray(sourceKeys.size)
            for (k in sourceKeys.indices) {
                remappedKeys[k] = try {
                    var method = ClassResolver.methodCache[-1907295932]
                    if (method == null) {
                        val owner = ClassResolver.loadClass('\u7705', 867, 40) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        buildLookupName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE)
                        ClassResolver.methodCache[-1907295932] = method
                    }
                    (method as Method).invoke(null, sourceKeys[k]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The loop below reads roundKeys[0..17], so keyWords must have at least 18 entries.
            remappedKeys.copyInto(roundKeys, 0, 0, roundKeys.size)

            state.index = 0
            decryptCounterMod = (decryptCounter + 73) % 128
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilds the 32-bit halves from char pairs; for example, block chars 0x0001 and
                // 0x0002 give left = 0x00010002.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // shuffleKeys runs once before the rounds and once after each block, so the key
                // array goes through it twice per block.
                CipherState.shuffleKeys(roundKeys)
                // Each round XORs the left half with that round's key, mixes it, and then shifts
                // halves: the old right half becomes left, and the reflective result becomes
                // right.
                for (round in 0 until 16) {
                    decryptCounterMod = (decryptCounter + 83) % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var method = ClassResolver.methodCache[-1961624268]
                        if (method == null) {
                            method = (ClassResolver.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            ClassResolver.methodCache[-1961624268] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This swap reverses the half exchange left by the last round; keys 16 and 17 are
                // then XORed in as a final step.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]

                // ushr avoids sign extension of the high half, and toChar keeps only the low 16
                // bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()

                CipherState.shuffleKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances the block index
                try {
                    var method = ClassResolver.methodCache[1839068945]
                    if (method == null) {
                        method = (ClassResolver.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so any chars from a final block beyond that
            // count are dropped.
            result[0] = String(chars, 0, length)
        }
    }
}
