/*
 * Wraps a single string as a value type: equality and hashing depend only on that string, and
 * toString places it between a prefix and a suffix. Both pieces come from decodeString, which
 * copies its seed and key arrays, then produces one output char per input char. For each char it
 * calls four helper methods that are resolved by reflection and cached in
 * ReflectionCache.methodCache. The helpers pick indices into the working arrays and update a
 * shared CharMixState, whose carry is fed back into the key before the char is XORed out.
 * buildName produces the names used for two of those lookups, building them from a start value and
 * the byte steps in NAME_BYTES.
 */
package core

import java.lang.reflect.Method

public class ResponseData(
    private val responseData: String,
) {

    override fun toString(): String {
        val responseData = this.responseData
        val prefixOut = arrayOfNulls<Any>(1)
        // Each decoded piece is interned, so repeated toString calls reuse the same prefix and
        // suffix instances.
        decodeString(charArrayOf(), 0, charArrayOf(), '\uee95', charArrayOf(), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(responseData)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1506458590, charArrayOf('\u5192'), '\ucdac', charArrayOf(), suffixOut)
        return builder.append((suffixOut[0] as String).intern()).toString()
    }

    /**
     * The hash is taken from the same field that equals compares, so equal instances always hash
     * alike.
     */
    override fun hashCode(): Int {
        return responseData.hashCode()
    }

    fun getResponseData(): String {
        return responseData
    }

    /**
     * A null or a different type fails the is check and returns false; two distinct wrappers are
     * equal when their strings are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is ResponseData)) {
            return false
        }
        return responseData == other.responseData
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val SEED_LONG = 9091969481185780490L
        private const val SEED_INT = -797845911
        private const val SEED_CHAR = '\u630a'
        private const val MASK = 0x7e2d2a1262c5630aL

        // Decodes an obfuscated string through reflectively resolved helpers.
        private fun decodeString(seed: CharArray, offset: Int, input: CharArray, mask: Char, keySource: CharArray, out: Array<Any?>) {
            val state = CharMixState()
            val key = CharArray(keySource.size)
            val work = CharArray(seed.size)
            // Both inputs are copied, so the caller's arrays are left unchanged while key and work
            // are rewritten during the loop.
            System.arraycopy(keySource, 0, key, 0, key.size)
            System.arraycopy(seed, 0, work, 0, work.size)
            // The mask changes only the first key entry, and the offset changes only work[2].
            key[0] = (key[0].code xor mask.code).toChar()
            work[2] += offset
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // The first helper returns an index used to read from work.
                val first = try {
                    var method: Any? = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val start: Byte = 0
                        val next: Byte = start
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(start, next.toShort(), next.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second helper returns an index that selects both the key entry and the work
                // slot rewritten at the end of this pass.
                val second = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key index cycles through the first four entries, so index 5 uses key[1];
                // this requires the key to have at least four entries.
                val product = key[state.index % 4].code * 32718
                val current = work[first]
                // This helper returns nothing, so its effect has to reach later steps through
                // state, for example through the carry read below.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = key[second].code * 32718
                val secondCurrent = work[first]
                val mixed = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val start: Byte = 0
                        val next = (start + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(start, next.toShort(), (next - 1).toByte().toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondCurrent.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays are written back so that later chars see the mixed value and the new
                // carry.
                work[second] = mixed
                key[second] = state.carry
                // The output char is the input char XORed with the updated key entry and the seed
                // terms. The int and char seeds are truncated before widening, so only their low
                // 32 and 16 bits contribute.
                result[state.index] = (input[state.index].code.toLong() xor
                    key[second].code.toLong() xor
                    (SEED_LONG xor MASK) xor
                    (SEED_INT.toLong() xor MASK).toInt().toLong() xor
                    (SEED_CHAR.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a method name from the seed bytes.
        private fun buildName(first: Byte, second: Short, third: Short, out: Array<Any?>) {
            // With first = 0 and third = 0 (as in both callers), the length is 1 and the position
            // is 4. The start value becomes 114 or 121 for second = 0 or 1, and the single byte is
            // written before NAME_BYTES is ever read.
            var value = second * 7 + 114
            val length = 1 - first * 4
            var position = 4 - third * 2
            val source = NAME_BYTES
            val result = ByteArray(length)
            val last = length - 1
            var count = 0
            while (true) {
                result[count] = value.toByte()
                if (count == last) {
                    // This String constructor takes each byte as the low half of a char, with the
                    // high half set to zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each further byte is the previous value minus the next entry of NAME_BYTES,
                // starting at position.
                val step = source[position]
                count++
                value += -step
                position++
            }
        }
    }
}
