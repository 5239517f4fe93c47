/*
 * Holds a digest, prefix and suffix that are compared and hashed by value. toString joins them
 * with label strings. The companion's decrypt produces each label by running paired ints through
 * sixteen Feistel rounds, using subkeys derived from lyrics. The key-word transform, round combine
 * and block-advance steps are methods resolved by reflection and cached in
 * ReflectionCache.methodCache, so decrypt depends on those classes being present. The companion
 * initializer fills lyrics before any decrypt call can dereference it.
 */
package app

import java.lang.reflect.Method

class LivenessFlowConfig(
    val digest: FlowDigest,
    val prefix: String,
    val suffix: String
) {
    /**
     * The output is built in order: a label, then digest, a label, prefix, a label, suffix, and a
     * closing string; each piece from decrypt is interned.
     */
    override fun toString(): String {
        val digest = this.digest
        val prefix = this.prefix
        val suffix = this.suffix
        val head = arrayOfNulls<Any>(1)
        // decrypt writes its result into out[0] instead of returning it, and the second argument
        // sets how many chars are kept.
        decrypt(intArrayOf(), 49, head)
        val builder = StringBuilder((head[0] as String).intern()).append(digest)
        val prefixLabel = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 16, prefixLabel)
        builder.append((prefixLabel[0] as String).intern()).append(prefix)
        val suffixLabel = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 19, suffixLabel)
        builder.append((suffixLabel[0] as String).intern()).append(suffix)
        val tail = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(-259072921, 1388159554), 1, tail)
        return builder.append((tail[0] as String).intern()).toString()
    }

    /**
     * Uses the same three fields as equals, which keeps equal configs hashing alike.
     */
    override fun hashCode(): Int {
        var result = digest.hashCode()
        result = 31 * result + prefix.hashCode()
        result = 31 * result + suffix.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LivenessFlowConfig) return false

        return this.digest == other.digest &&
            this.prefix == other.prefix &&
            this.suffix == other.suffix
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        /**
         * Key words for decrypt; they stay null until loadLyrics assigns them.
         */
        private var lyrics: IntArray? = null

        /**
         * This must run before decrypt, because decrypt uses lyrics with a non-null assertion.
         */
        init {
            loadLyrics()
            // touching this field makes sure FlowDigest is initialized as well
            FlowDigest.read
        }

        @JvmStatic
        internal fun loadLyrics() {
            lyrics = intArrayOf()
        }

        // Feistel decryption of packed character pairs into a string of the given length
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            // Each key word is passed through transformKeyWord. The mapped array only sets the
            // size of subkeys.
            var keyWords = lyrics
            if (keyWords != null) {
                val mapped = IntArray(keyWords.size)
                for (i in keyWords.indices) {
                    mapped[i] = transformKeyWord(keyWords[i])
                }
                keyWords = mapped
            }
            val subkeys = IntArray(keyWords!!.size)
            // lyrics is mapped a second time, and those values are copied into subkeys, so each
            // decrypt call makes two reflective passes over the key words.
            val current = lyrics
            var expanded: IntArray? = current
            if (current != null) {
                val mapped = IntArray(current.size)
                for (i in current.indices) {
                    mapped[i] = transformKeyWord(current[i])
                }
                expanded = mapped
            }
            System.arraycopy(expanded, 0, subkeys, 0, subkeys.size)
            state.index = 0
            // Each pass uses two ints, one 64-bit block, and yields four chars. The loop ends only
            // when nextBlock has moved state.index past data.size.
            while (state.index < data.size) {
                // toChar keeps the low 16 bits; for example, 0x00410042 gives block[0] = 0x0041
                // and block[1] = 0x0042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilding from the two 16-bit chars gives back the original 32-bit words as the
                // left and right halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // subkeys is permuted in place before and after each block, so later blocks see a
                // different key order.
                CipherState.permuteKey(subkeys)
                // Each round XORs left with its subkey, mixes it, and combines it through
                // invokeRound; the halves are then swapped.
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = invokeRound(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                // This undoes the final round's swap, then XORs with subkeys[16] and [17], so
                // subkeys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKey(subkeys)
                // state.index counts ints and each int yields two chars, so index 2 writes chars 4
                // through 7.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                nextBlock(state)
            }
            // Chars past length are dropped; two ints decode to four chars, and a length of 3
            // keeps three.
            out[0] = String(result, 0, length)
        }

        /**
         * Resolves a static method that takes an int and whose name comes from decodeName, then
         * caches it under a fixed key.
         */
        private fun transformKeyWord(word: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                    // second becomes 0, so decodeName gets (-1, 0, 0): length 1 and a start index
                    // of 3.
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second, second, name)
                    method = type.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, word) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The CipherState is passed three times along with the mixed value, and the returned int
         * becomes the new right half.
         */
        private fun invokeRound(state: CipherState, mixed: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1961624268, method)
                }
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Advances state by reflection; decrypt's loop relies on this to move state.index forward.
         */
        private fun nextBlock(state: CipherState) {
            try {
                var method = ReflectionCache.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string by running sums. The first byte is 103 - 3 * third, and each later byte
         * adds the next NAME_BYTES entry; the length is 1 - 3 * second.
         */
        private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            var value = 103 - third * 3
            val source = NAME_BYTES
            var sourceIndex = first + 4
            val length = 1 - second * 3
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                // The index is raised before any read, so the first NAME_BYTES entry used is at
                // first + 5; with a length of 1 the method returns before reading.
                sourceIndex++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source[sourceIndex]
                index = next
            }
        }
    }
}
