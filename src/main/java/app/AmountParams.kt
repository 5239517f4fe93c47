/*
 * Holds an amount paired with a category as a value object, and equality and hashing use both
 * fields. Its toString decodes three text pieces (prefix, separator and suffix) through decrypt
 * and places them around the amount and category. decrypt runs a 16-round Feistel-style loop over
 * pairs of ints, using a key schedule built by transformKeys. The round step and the block advance
 * are methods looked up by reflection through ClassResolver and cached in its methodCache under
 * fixed integer keys.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

class AmountParams(
    val amount: BigDecimal,
    val category: Category
)
{
    override fun toString(): String {
        val amount = amount
        val category = category
        // A one-slot array serves as an out parameter that decrypt fills with the decoded String.
        val prefix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 38, prefix)
        // intern returns the pooled instance of the decoded text, and the amount is appended
        // through BigDecimal.toString.
        val builder = StringBuilder((prefix[0] as String).intern()).append(amount)
        val separator = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 25, separator)
        builder.append((separator[0] as String).intern()).append(category)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(85087297, 1592997280), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Combines both hashes with multiplier 31, so an amount hash of 2 and a category hash of 5
        // give 67.
        return amount.hashCode() * 31 + category.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is AmountParams)
            return false
        // BigDecimal equality also compares scale, so 1.0 and 1.00 differ, while category is
        // compared by reference identity.
        return amount == other.amount && category === other.category
    }

    companion object {
        private val nameData = byteArrayOf()
        private val keyTable = intArrayOf()

        /** Decrypts the encoded blocks in [data] and stores the first [length] chars as a String in out[0]. */
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            // CipherState carries index, left and right through the loop and into the reflective
            // helpers.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int yields two 16-bit chars, so capacity is twice the input size.
            val chars = CharArray(data.size * 2)
            // The schedule is filled from a fresh transformation of keyTable, and mixKey then
            // changes it before and after every block.
            val schedule = IntArray(transformKeys(keyTable).size)
            val keys = transformKeys(keyTable)
            System.arraycopy(keys, 0, schedule, 0, schedule.size)
            state.index = 0
            // This loop never changes state.index itself, so only nextBlock advances it.
            while (state.index < data.size) {
                // Each int is split into its high and low 16 bits, and the halves are rebuilt from
                // them.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.mixKey(schedule)
                // Each round XORs the left half with one schedule entry, passes it through
                // CipherState.round and applyRound, then swaps the halves.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = CipherState.round(state.left)
                    val next = applyRound(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last swap, then XORs with schedule entries 16 and 17, so the schedule
                // needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKey(schedule)
                // Output chars are written starting at state.index times two.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                nextBlock(state)
            }
            // Only the first length chars are kept, which drops any padding in the final block.
            out[0] = String(chars, 0, length)
        }

        /**
         * Maps each key through transformKey, keeping the same order and size.
         */
        private fun transformKeys(keys: IntArray): IntArray {
            val result = IntArray(keys.size)
            for (i in keys.indices) {
                result[i] = transformKey(keys[i])
            }
            return result
        }

        private fun transformKey(value: Int): Int {
            try {
                // On a cache miss, the method's class is resolved, its name is decoded and the
                // Method is stored, so later calls skip the lookup.
                var method = ClassResolver.methodCache[-1907295932]
                if (method == null) {
                    val type = ClassResolver.resolve('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(-1907295932, method)
                }
                // A null receiver means the resolved method must be static.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so rethrowing
                // the cause surfaces the callee's own exception.
                throw e.cause ?: e
            }
        }

        private fun applyRound(state: CipherState, mixed: Int): Int {
            try {
                var method = ClassResolver.methodCache[-1961624268]
                if (method == null) {
                    method = (ClassResolver.resolve('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ClassResolver.methodCache.put(-1961624268, method)
                }
                // The same state object fills all three object slots, and the returned Int becomes
                // the new right half.
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun nextBlock(state: CipherState) {
            try {
                var method = ClassResolver.methodCache[1839068945]
                if (method == null) {
                    // Resolved once and cached, then invoked with state for both object arguments.
                    method = (ClassResolver.resolve('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(b: Byte, b1: Byte, s: Short, out: Array<Any?>) {
            // Builds b times four plus one bytes, starting from 103 minus b1 times four and
            // subtracting successive nameData bytes from index 4 minus s times two. With b equal
            // to 0, only one byte is produced and nameData is never read.
            var i = 4 - s * 2
            var i1 = 103 - b1 * 4
            val bs = nameData
            val i2 = b * 4 + 1
            val bs1 = ByteArray(i2)
            var i3 = 0
            while (true) {
                val i4 = i3 + 1
                bs1[i3] = i1.toByte()
                if (i4 == i2) {
                    out[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b2 = bs[i]
                i3 = i4
                i1 += -b2
                i++
            }
        }
    }
}
