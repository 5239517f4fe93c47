/*
 * Holds a nullable title and description as a value type, with equals and hashCode both built on
 * the two fields. toString builds its text from fragments produced at runtime by the companion
 * decoder. The decoder runs a Feistel-style loop over pairs of ints. Its round keys and round
 * function come from static methods that are looked up by reflection, and each Method is cached by
 * an int key in ReflectionCache.methods.
 */
package app

import java.lang.reflect.Method

class TitleDescription(
    val title: String?,
    val description: String?
) {

    override fun toString(): String {
        // Each decoded fragment is interned, while the fields are inserted as they are, so a null
        // field prints as "null".
        return "${ decodeString(intArrayOf(), 24).intern() }$title${ decodeString(intArrayOf(), 14).intern() }$description${ decodeString(intArrayOf(291249722, 141810737), 1).intern() }"
    }

    /**
     * Null fields count as 0; for example, title null and description "a" give 31 * 0 + 97 = 97.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    /**
     * Both fields are compared with ==, which is null-safe, and this matches hashCode, so equal
     * objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleDescription) return false

        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    companion object {
        // Decodes packed int pairs through 16 rounds of a keyed block cipher.
        private fun decodeString(keys: IntArray, length: Int): String {
            var i: Int
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(keys.size * 2)
            // Rounds use indices 0 to 15 and the closing xors use 16 and 17, so keyData needs at
            // least 18 entries.
            val roundKeys = IntArray(keyData.size) { invokeMapped(keyData[it]) }
            state.position = 0
            while (true) {
                if (state.position >= keys.size) {
                    break
                }
                // Each int is split into its high and low 16-bit chars. For example, 0x00010002
                // gives chars 1 and 2, and left becomes (1 shl 16) + 2 = 65538.
                block[0] = (keys[state.position] shr 16).toChar()
                block[1] = keys[state.position].toChar()
                block[2] = (keys[state.position + 1] shr 16).toChar()
                block[3] = keys[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.mixKeys(roundKeys)
                i = 0
                // Each round xors left with a round key and passes it through mix and invokeRound.
                // The old right then becomes left, and the round output becomes right.
                while (i < 16) {
                    state.left = state.left xor roundKeys[i]
                    val result = invokeRound(state, CipherState.mix(state.left))
                    state.left = state.right
                    state.right = result
                    i++
                }
                // Undoes the swap from the last round before the final xors with keys 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKeys(roundKeys)
                // The reads of keys[position + 1] and these four writes stay in bounds only if
                // position moves by two per block. The loop ends only once invokeStep moves
                // position to keys.size or beyond.
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                invokeStep(state)
            }
            // Chars past length are dropped from the output.
            return String(output, 0, length)
        }
        private val encodedBytes = byteArrayOf()
        private val encodedOffset = 102
        /**
         * Calls a cached four-argument static method and passes state in three of its slots; its
         * Int result becomes the new right half.
         */
        private fun invokeRound(state: CipherState, mixed: Int): Int {
            return invokeCached(-1961624268, {
                (ReflectionCache.findClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                    "",
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java
                )
            }, state, mixed, state, state)
                as Int
        }
        /**
         * Advances the state between blocks through a cached two-argument static method.
         */
        private fun invokeStep(state: CipherState) {
            invokeCached(1839068945, {
                (ReflectionCache.findClass('\u0000', 3321, 39) as Class<*>).getMethod(
                    "",
                    Any::class.java,
                    Any::class.java
                )
            }, state, state)
        }
        private fun invokeMapped(value: Int): Int {
            return invokeCached(-1907295932, { mappedMethod() }, value) as Int
        }
        /**
         * The method name itself is produced by decodeName.
         */
        private fun mappedMethod(): Method {
            return (ReflectionCache.findClass('\u7705', 867, 40) as Class<*>).getMethod(
                decodeName(-1, 0, 0.toShort()),
                Int::class.javaPrimitiveType
            )
        }
        // Looks up the method once, caches it by key and rethrows the underlying cause of failures.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            return try {
                // The lookup lambda runs only when the key is missing from the cache.
                val m = ReflectionCache.methods.getOrPut(key) { lookup() } as Method
                m.invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        private var keyData = intArrayOf()
        /**
         * Builds the bytes from a running value. The first byte is base * 4 + 103, and each later
         * byte subtracts the next source byte, read from index start + 5 onward. The size is half
         * * 2 + 1, so it is always odd; for example, half 2 gives 5 bytes.
         */
        private fun decodeName(start: Byte, base: Int, half: Short): String {
            val size = half * 2 + 1
            var index = start + 4
            val source = encodedBytes
            var value = base * 4 + 103
            val out = ByteArray(size)
            val last = size - 1
            var pos = 0
            while (true) {
                out[pos] = value.toByte()
                val next = pos + 1
                index++
                if (pos == last) {
                    break
                }
                value += -source[index].toInt()
                pos = next
            }
            // ISO_8859_1 maps each byte to one char, so the string length equals size.
            return String(out, Charsets.ISO_8859_1)
        }
    }
}
