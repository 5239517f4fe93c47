/*
 * Holds one health parameter reading: the parameter, whether it is available, a text value and an
 * end timestamp, as a Parceler-annotated data class. toString joins the four values between labels
 * that decode produces at run time instead of keeping them as literals. decode runs a 16-round
 * Feistel-style routine over pairs of ints, with round keys from transformKeys. transformKeys
 * passes each keyTable entry through a static method that is looked up by reflection once and then
 * kept in DynamicLoader.cache under a fixed int key. decodeName builds that method's name from
 * nameBytes.
 */
package ro.fenbeto.commons.model

import java.lang.reflect.Method
import core.BlockCipherState
import core.DynamicLoader
import core.HealthParameter
import org.parceler.Parcel

/**
 * Equality, hashCode and copy come from the data class and cover all four constructor properties;
 * isAvailable is false when a caller leaves it out.
 */
@Parcel
data class HealthParametersModel(val parameter: HealthParameter, val isAvailable: Boolean = false,
                                 val value: String, val endDateActivity: Long) {

    /**
     * Interleaves the four property values with decoded labels, and interns each label so that
     * repeated calls share one String instance per label.
     */
    override fun toString(): String {
        val parameter: HealthParameter = parameter
        val isAvailable: Boolean = isAvailable
        val value: String = value
        val endDateActivity: Long = endDateActivity
        return StringBuilder(decode(intArrayOf(), 32).intern()).append(parameter)
            .append(decode(intArrayOf(), 14).intern()).append(isAvailable)
            .append(decode(intArrayOf(), 8).intern()).append(value)
            .append(decode(intArrayOf(), 18).intern()).append(endDateActivity)
            .append(decode(intArrayOf(-1418779340, -821653909), 1).intern()).toString()
    }

    companion object {
        /**
         * Raw key material; decode reads indices 0 to 17 of the transformed copy, so it needs at
         * least 18 entries.
         */
        private val keyTable = intArrayOf()

        /**
         * Step bytes that decodeName reads, starting at offset*2+4.
         */
        private val nameBytes = byteArrayOf()

        // Reflective failures surface with their underlying cause
        private inline fun <T> unwrapped(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing the cause gives callers the original exception; a Throwable with no
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Looks up the cache first and runs lookup only while the cache has no entry for key. The
         * cast fails if some other object is stored under the same key.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = DynamicLoader.cache.get(key)
            if (method == null) {
                method = lookup()
                DynamicLoader.cache.put(key, method)
            }
            return method as Method
        }

        /**
         * Returns a new array of the same length in which each key is replaced by the result of a
         * one-int static method, resolved once under cache key -1907295932; the input is left
         * unchanged.
         */
        private fun transformKeys(keys: IntArray): IntArray {
            val result = IntArray(keys.size)
            for (i in keys.indices) {
                result[i] = unwrapped {
                    cachedMethod(-1907295932) {
                        (DynamicLoader.loadClass('\u7705', 867, 40) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    }.invoke(null, keys[i]) as Int
                }
            }
            return result
        }

        // Decodes 16-round block-encoded text, two ints per block of four chars
        private fun decode(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            val sizedKeys = transformKeys(keyTable)
            val roundKeys = IntArray(sizedKeys.size)
            // roundKeys is a separate local array, so the swapKeys calls below reorder only this
            // copy and never keyTable.
            System.arraycopy(transformKeys(keyTable), 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                // Each int carries two chars, high 16 bits first; for example 0x00410042 gives
                // block chars 0x41 and 0x42, which recombine into the same int as left.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.swapKeys(roundKeys)
                // Each round XORs left with its round key and mixes it, the reflective call turns
                // that into the new right half, and the old right half moves to left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = unwrapped {
                        cachedMethod(-1961624268) {
                            (DynamicLoader.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod("", Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        }.invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the half swap left by the last round, then XORs keys 16 and 17 into right
                // and left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr takes the top 16 bits without sign extension before the char truncation.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.swapKeys(roundKeys)
                // Output holds two chars per input int, so the pair at index k fills output
                // positions 2k to 2k+3.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Moves the state on to the next block
                unwrapped {
                    cachedMethod(1839068945) {
                        (DynamicLoader.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            // Only the first length chars are kept, which drops padding in the last block; length
            // must be at most twice data.size.
            return String(output, 0, length)
        }

        // Builds a name from running sums over nameBytes
        private fun decodeName(seed: Byte, offset: Short, size: Int): String {
            // The first char is seed*3+103, and each later char adds the next nameBytes entry to
            // the one before it. The name is size*3+1 chars long, so size 2 gives seven chars and
            // reads six step bytes.
            var value = seed * 3 + 103
            var position = offset * 2 + 4
            val length = size * 3 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // value is an Int, so sums above 127 wrap only when they are stored as a byte.
                bytes[index] = value.toByte()
                if (index == last) {
                    break
                }
                val step = nameBytes[position]
                index++
                value += step
                position++
            }
            // Each byte becomes the char with the same unsigned value
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
