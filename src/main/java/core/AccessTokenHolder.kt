/*
 * Holds an access token and its expiration time as a value type whose equality and hash use both
 * fields. toString joins the two fields with three text pieces that the companion decodes on each
 * call. The decoder runs a 16-round Feistel network over int pairs. Its key transform, round
 * combiner and index step are static methods found by reflection and cached in MethodCache under
 * fixed int keys, so each lookup happens once per key.
 */
package core

import java.lang.reflect.Method

class AccessTokenHolder(val accessToken: String, val expirationDate: Long) {
    override fun toString(): String {
        // Each decoded piece comes back in the first slot of a one-element array, because decrypt
        // returns nothing.
        val prefix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 24, prefix)
        val separator = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 17, separator)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(-707683521, -1559890555), 1, suffix)
        // The result is the first piece, then the token, the second piece, the expiration value
        // and the third piece; intern returns the pooled instance of each decoded piece.
        return StringBuilder((prefix[0] as String).intern())
            .append(accessToken)
            .append((separator[0] as String).intern())
            .append(expirationDate)
            .append((suffix[0] as String).intern())
            .toString()
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        // Uses the usual 31-multiplier mix, so a token hash of 5 and an expiration hash of 7 give
        // 5 * 31 + 7 = 162.
        result = result * 31 + expirationDate.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessTokenHolder) return false
        if (accessToken != other.accessToken) return false
        if (expirationDate != other.expirationDate) return false
        return true
    }

    companion object {
        private val nameData = byteArrayOf()
        private val cipherKey = intArrayOf()

        // Decodes an encrypted string from pairs of ints with a 16-round Feistel cipher.
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            // The length argument sets how many decoded chars are kept; one int pair yields four
            // chars, so with length 1 only the first survives.
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)

            var keys = cipherKey
            val transformed = IntArray(keys.size)
            for (i in keys.indices) {
                transformed[i] = transformKey(keys[i])
            }
            keys = transformed

            // roundKeys is a fresh array on every call, so changes made through mixKeys never
            // reach cipherKey. The rounds read indices 0 to 17, so it needs at least 18 entries.
            val roundKeys = IntArray(keys.size)
            val source = cipherKey
            val copy = IntArray(source.size)
            for (i in source.indices) {
                copy[i] = transformKey(source[i])
            }
            System.arraycopy(copy, 0, roundKeys, 0, roundKeys.size)

            state.index = 0
            while (state.index < data.size) {
                // Each int is split into its high and low 16 bits as chars and then rebuilt. For
                // 0x00010002 the chars are 1 and 2, and left becomes 65536 + 2.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.mixKeys(roundKeys)
                // Each round XORs left with that round's key, passes it through roundFunction,
                // combines the result in applyRound, then swaps the halves.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = applyRound(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                // The swap after the last round is undone before the two final keys are XORed in.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr gives each half's top 16 bits without sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKeys(roundKeys)
                // Because the index moves by one pair each step, index 0 fills chars 0 to 3 and
                // index 2 fills chars 4 to 7, matching the data.size * 2 buffer.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // The looked-up method moves state.index on to the next pair.
                advance(state)
            }
            out[0] = String(output, 0, length)
        }

        private fun transformKey(value: Int): Int {
            try {
                // On a cache miss this loads the class, decodes the method name and caches the
                // Method; invoke(null, ...) needs a static method.
                var method = MethodCache.methods[-1907295932]
                if (method == null) {
                    val type = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods[-1907295932] = method
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Rethrowing the cause lets the invoked method's own exception surface in place of
                // the reflection wrapper.
                throw e.cause ?: e
            }
        }

        private fun applyRound(state: CipherState, mixed: Int): Int {
            try {
                var method = MethodCache.methods[-1961624268]
                if (method == null) {
                    method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    MethodCache.methods[-1961624268] = method
                }
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: CipherState) {
            try {
                var method = MethodCache.methods[1839068945]
                if (method == null) {
                    method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods[1839068945] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(count: Short, offset: Int, start: Short, out: Array<Any?>) {
            // A count of -1 gives a size of 5.
            val size = 1 - count * 4
            var value = 103 - offset * 3
            val source = nameData
            // Each byte after the first is the running value plus the next nameData byte, starting
            // at start * 4 + 4; toByte keeps only the low 8 bits.
            var position = start * 4 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += source[position]
                position++
            }
        }
    }
}
