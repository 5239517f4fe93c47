/*
 * Wraps a query text so that equality, hashing and `read()` all work on the raw text, while
 * `toString()` puts that text between a prefix and a suffix decoded at call time. `decrypt` turns
 * pairs of ints into chars with a 16-round Feistel loop. Its subkeys come from `KEY` through
 * `transformKey`. The round step and the per-block state advance are static methods found by
 * reflection and cached in `ReflectionCache.methods`, so each is looked up once per id.
 */
package sdk

import java.lang.reflect.Method

class QueryParams(
    private val text: String,
) {
    /**
     * The decoded prefix and suffix pass back through one-element holder arrays, and the casts on
     * the next lines need a String to be there.
     */
    override fun toString(): String {
        val text = this.text
        val prefix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 59, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(text)
        val suffix = arrayOfNulls<Any>(1)
        // One int pair yields four chars, of which only the first is kept.
        decrypt(intArrayOf(640039669, -1262977736), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int =  text.hashCode()

    /**
     * Returns the bare text without the `toString()` decoration; `QueryUseCase` sends this value
     * on.
     */
    fun read(): String = text

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueryParams) return false
        return text == other.text
    }

    companion object {
        private val NAME_DATA: ByteArray = byteArrayOf()
        private val KEY: IntArray = intArrayOf()

        // Decodes pairs of ints with a 16-round Feistel cipher and stores the first `length` chars in out[0].
        private fun decrypt(encoded: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            // Each int yields two chars, so the buffer is twice the input length.
            val chars = CharArray(encoded.size * 2)
            // The key table is run through the transform twice; only the second result is kept.
            val key = KEY
            val transformed = IntArray(key.size)
            for (i in key.indices) {
                transformed[i] = transformKey(key[i])
            }
            val subkeys = IntArray(transformed.size)
            val source = KEY
            val mapped = IntArray(source.size)
            for (i in source.indices) {
                mapped[i] = transformKey(source[i])
            }
            System.arraycopy(mapped, 0, subkeys, 0, subkeys.size)
            // `index` is moved on only by the reflective call at the end of each block, and every
            // block reads `encoded[index]` and `encoded[index + 1]`.
            state.index = 0
            while (state.index < encoded.size) {
                // Each int splits into its high and low 16 bits, so 0x00410042 gives 'A' then 'B'.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.read = (block[2].code shl 16) + block[3].code
                CipherState.write(subkeys)
                var round = 0
                // Each round XORs the left half with that round's subkey, feeds it through the
                // round method to get a new right half, and swaps the halves.
                while (round < 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = CipherState.write(state.left)
                    val result = try {
                        var method = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1961624268] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException;
                        // rethrowing the cause lets callers see the original exception.
                        throw e.cause ?: e
                    }
                    state.left = state.read
                    state.read = result
                    round++
                }
                // The swap undoes the last round's swap, and whitening then uses subkeys 16 and
                // 17, so the key needs at least 18 entries.
                val swap = state.left
                state.left = state.read
                state.read = swap
                state.read = state.read xor subkeys[16]
                state.left = state.left xor subkeys[17]
                // `ushr` keeps the sign bit out of the high char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.read ushr 16).toChar()
                block[3] = state.read.toChar()
                CipherState.write(subkeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances the state to the next block.
                try {
                    var method = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first `length` chars are kept, so any padding from the last block is
            // dropped.
            out[0] = String(chars, 0, length)
        }

        /**
         * Calls a static Int-to-Int method by reflection; its class comes from `ReflectionCache`
         * and its name from `decodeName`.
         */
        private fun transformKey(value: Int): Int {
            try {
                var method = ReflectionCache.methods[-1907295932]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1907295932] = method
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds `1 - count * 4` bytes: the first is `seed * 3 + 103`, and each later one adds the
         * next `NAME_DATA` delta, starting at `3 - offset * 4`. For example, count -1 gives 5
         * bytes.
         */
        private fun decodeName(seed: Byte, offset: Byte, count: Byte, out: Array<Any?>) {
            val data = NAME_DATA
            var value = seed * 3 + 103
            val size = 1 - count * 4
            var position = 3 - offset * 4
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == size) {
                    // Each byte maps to the char with the same low 8 bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The sum stays an Int, and only the stored byte is cut down to 8 bits.
                value += data[position]
                index = next
            }
        }
    }
}
