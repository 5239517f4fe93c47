/*
 * A value key whose equality and hash depend only on the card instance id and the subscription
 * type. toString builds its text from three pieces produced by decryptString, a sixteen-round
 * Feistel loop over pairs of ints that takes its round keys from decodeTable mapped through
 * reflectIndex. The three reflective helpers share one pattern: look up a Method in
 * ReflectionRegistry.methodCache under a fixed int, load and cache it on a miss, then invoke it
 * statically. buildMethodName supplies the looked-up name for reflectIndex.
 */
package app

import java.lang.reflect.Method

/*
 * Value key made of a card instance id and its subscription type.
 */
class CardInstanceKey(
    private val cardInstanceUuid: String,
    private val subscriptionType: SubscriptionType,
) {
    override fun toString(): String {
        // Each decryptString call fills slot 0 of its own one-element array, and the result is
        // interned before it is appended.
        val prefix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 40, prefix)
        val separator = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 19, separator)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(1540498510, 1155515145), 1, suffix)
        return StringBuilder((prefix[0] as String).intern())
            .append(cardInstanceUuid)
            .append((separator[0] as String).intern())
            .append(subscriptionType)
            .append((suffix[0] as String).intern())
            .toString()
    }

    /**
     * Built from the same two fields that equals compares, so equal keys get equal hashes.
     */
    override fun hashCode(): Int {
        var result = cardInstanceUuid.hashCode()
        result = 31 * result + subscriptionType.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same class, so null and any other type compare unequal.
        if ((other?.javaClass != javaClass)) {
            return false
        }
        other as CardInstanceKey
        if (this.cardInstanceUuid != other.cardInstanceUuid) {
            return false
        }
        // The subscription type is compared by reference, not with equals.
        if (this.subscriptionType !== other.subscriptionType) {
            return false
        }
        return true
    }

    companion object {
        private const val seedValue: Int = 0x54

        private val dataBytes: ByteArray = byteArrayOf()

        /**
         * decryptString dereferences this table with !!, so it must be non-null by the time a
         * string is decoded.
         */
        private var decodeTable: IntArray? = intArrayOf()

        // Reflective calls rethrow the cause of a wrapped exception when there is one.
        private fun reflectIndex(value: Int): Int {
            try {
                // Caching the Method means the class load and getMethod lookup happen only on the
                // first call.
                var method: Any? = ReflectionRegistry.methodCache.get(-1907295932)
                if (method == null) {
                    val cls = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val nameHolder = arrayOfNulls<Any>(1)
                    buildMethodName(zero.toInt(), zero.toInt(), zero, nameHolder)
                    method = cls.getMethod(nameHolder[0] as String, Int::class.java)
                    ReflectionRegistry.methodCache.put(-1907295932, method)
                }
                // Invoked with a null receiver, so the looked-up method must be static.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Its int result becomes the new right half in each cipher round; the same state object is
         * passed in three argument slots.
         */
        private fun reflectMix(state: BlockCipherState, roundValue: Int): Int {
            try {
                var method: Any? = ReflectionRegistry.methodCache.get(-1961624268)
                if (method == null) {
                    val cls = ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>
                    method = cls.getMethod(
                        "",
                        Any::class.java,
                        Int::class.java,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionRegistry.methodCache.put(-1961624268, method)
                }
                return (method as Method).invoke(null, state, roundValue, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Called once at the end of every block. The block loop never changes state.position
         * itself, so the position can only advance through the calls that receive state.
         */
        private fun reflectPair(state: BlockCipherState) {
            try {
                var method: Any? = ReflectionRegistry.methodCache.get(1839068945)
                if (method == null) {
                    val cls = ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>
                    method = cls.getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionRegistry.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an encoded string of the given length into out[0].
        private fun decryptString(input: IntArray, length: Int, out: Array<Any?>) {
            // The same state object is shared with reflectMix and reflectPair, which read and
            // change it.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each input int yields two chars. Input is read in pairs, so two ints give one
            // four-char block; for example, input of size 2 gives 4 output chars, and a length of
            // 1 keeps only the first.
            val output = CharArray(input.size * 2)
            val table = decodeTable
            val mapped: IntArray? = if (table != null) {
                IntArray(table.size) { reflectIndex(table[it]) }
            } else {
                null
            }
            // mapped sets only the key's size; the key values come from a second mapping of
            // decodeTable. That means reflectIndex runs twice for each table entry.
            val key = IntArray(mapped!!.size)
            var source = decodeTable
            if (source != null) {
                val original = source
                source = IntArray(original.size) { reflectIndex(original[it]) }
            }
            System.arraycopy(source, 0, key, 0, key.size)
            state.position = 0
            while (state.position < input.size) {
                block[0] = (input[state.position] shr 16).toChar()
                block[1] = input[state.position].toChar()
                block[2] = (input[1 + state.position] shr 16).toChar()
                block[3] = input[1 + state.position].toChar()
                // Splitting each int into its high and low 16 bits and joining them again leaves
                // left equal to input[position] and right equal to input[position + 1].
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The same key array is passed to processKey before and after each block.
                BlockCipherState.processKey(key)
                var round = 0
                // Each round XORs left with key[round], sets right to the mixed value, and moves
                // the old right into left. The loop uses key[0] to key[15], and key[16] and
                // key[17] are used after it, so the key needs at least 18 entries.
                while (round < 16) {
                    state.left = state.left xor key[round]
                    val mixed = reflectMix(state, BlockCipherState.roundFunction(state.left))
                    state.left = state.right
                    state.right = mixed
                    round += 1
                }
                // The final swap cancels the last round's swap before the two halves are XORed
                // with the last two key entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.processKey(key)
                // The four chars of a block go to output indexes position*2 through position*2+3.
                output[state.position * 2 + 0] = block[0]
                output[1 + state.position * 2] = block[1]
                output[(state.position * 2) + 2] = block[2]
                output[(state.position * 2) + 3] = block[3]
                reflectPair(state)
            }
            // Only the first length chars become the string; anything after them is dropped.
            out[0] = String(output, 0, length)
        }

        // Builds the name of a reflectively looked-up method into out[0].
        private fun buildMethodName(start: Int, seed: Int, count: Byte, out: Array<Any?>) {
            // With the all-zero arguments used here, size is 1, so the loop stores one byte and
            // returns on its first pass without reading dataBytes.
            var index = 4 - start * 4
            val size = 1 - count * 4
            val data = dataBytes
            var value = 103 - seed * 2
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Every later byte is the previous value minus the next entry of dataBytes.
                val step = data[index]
                position = next
                value += -step
                index++
            }
        }
    }
}
