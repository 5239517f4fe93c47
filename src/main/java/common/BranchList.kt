/*
 * Holds a list of Branch values and gives it value equality, a hash code and a text form. toString
 * builds its text from decodeString, which turns pairs of ints into chars through a sixteen-round
 * block mix driven by round keys from transformKey. Both of those reach their helper methods
 * through invokeCached, which resolves each method once and keeps it in
 * ReflectionCache.methodCache under an integer key.
 */
package common

import java.lang.reflect.Method

class BranchList(private val branches: List<Branch> = emptyList()) {

    companion object {

        // Byte steps used by decodeName
        private val nameTable: ByteArray = byteArrayOf()

        // Round keys, each passed through transformKey before use
        private val keyTable: IntArray = intArrayOf()

        /**
         * Each block takes two ints and yields four chars, so output holds two chars per int, and
         * length then cuts the result down to the first length chars.
         */
        private fun decodeString(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            val transformed = IntArray(keyTable.size) { transformKey(keyTable[it]) }
            val roundKeys = IntArray(transformed.size)
            // roundKeys is filled from a separate copy, so mixKey can change it during the loop.
            val source = IntArray(keyTable.size) { transformKey(keyTable[it]) }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // The loop reads data[state.index + 1], so data is expected to hold whole pairs of
            // ints.
            while (state.index < data.size) {
                // Each int is split into its high and low 16 bits, so 0x00410042 gives the chars
                // 0x41 and 0x42.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilding the halves from the chars gives back the original ints, because each
                // char holds exactly 16 bits.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKey runs before and after every block, so each block is worked with a changed
                // key schedule.
                CipherState.mixKey(roundKeys)
                // Each round XORs the left half with that round's key, passes it through scramble
                // and the cached call, then moves right to left and puts the result on the right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.scramble(state.left)
                    val result = invokeCached(
                        -1961624268, '\u4bbe', 65, 17, { "" },
                        arrayOf(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                        state, mixed, state, state,
                    ) as Int
                    state.left = state.right
                    state.right = result
                }
                // The halves are swapped back after the last round, then each is XORed with one of
                // the two keys that follow the round keys.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the sign bit from spreading into the high char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKey(roundKeys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // moves state.index on to the next block
                invokeCached(
                    1839068945, '\u0000', 3321, 39, { "" },
                    arrayOf(Any::class.java, Any::class.java),
                    state, state,
                )
            }
            return String(output, 0, length)
        }

        private fun transformKey(value: Int): Int =
            invokeCached(
                -1907295932, '\u7705', 867, 40, { decodeName(0, 0, 0) },
                arrayOf(Int::class.java),
                value,
            ) as Int

        /**
         * The methodName lambda runs only on a cache miss. The method is invoked with a null
         * receiver, so it must be static. Exceptions thrown inside the target are unwrapped to
         * their cause before being rethrown.
         */
        private fun invokeCached(
            cacheKey: Int,
            classTag: Char,
            classOffset: Int,
            classLength: Int,
            methodName: () -> String,
            parameterTypes: Array<out Class<*>>,
            vararg args: Any?,
        ): Any? {
            try {
                var method = ReflectionCache.methodCache[cacheKey]
                if (method == null) {
                    method = (ReflectionCache.loadClass(classTag, classOffset, classLength) as Class<*>)
                        .getMethod(methodName(), *parameterTypes)
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * With all three arguments zero, size is 1 and last is 0, so the loop is skipped and the
         * result is one byte of value 103.
         */
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            val table = nameTable
            var value = second * 3 + 103
            val size = 1 - third * 3
            var index = 3 - first * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            bytes[position] = value.toByte()
            while (position != last) {
                index++
                value += table[index]
                position++
                bytes[position] = value.toByte()
            }
            // each byte becomes the low half of a char, as String(byte[], 0) does
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }

    fun getBranches(): List<Branch> {
        return branches
    }

    /**
     * First checks for the same instance, then for the type, then compares the lists element by
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BranchList) {
            return false
        }
        return branches == other.branches
    }

    override fun hashCode(): Int {
        return branches.hashCode()
    }

    override fun toString(): String {
        val branches = this.branches
        val prefix = decodeString(intArrayOf(), 21).intern()
        val builder = StringBuilder(prefix).append(branches)
        // Two ints make one block, and only its first char is kept.
        val suffix = decodeString(intArrayOf(-794100522, 1987869986), 1).intern()
        return builder.append(suffix).toString()
    }
}
