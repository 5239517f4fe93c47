/*
 * Holds three optional URL strings with value-based equality, and builds its text form from
 * fragments decoded in the companion object. The decoder works on two-char blocks through 16
 * rounds. Each round calls a mixing step, and each block ends with a step that moves a shared
 * CipherState along. Both steps call methods found by reflection and cached in
 * ReflectionCache.methodCache under fixed integer keys, so the class and name lookup runs only on
 * the first call for each key.
 */
package o

import java.lang.reflect.Method

/**
 * dataAccuracyUrl has no accessor and is read only by toString, hashCode and equals.
 */
class ImageUtils(
    private val personalDataInfoUrl: String? = null,
    private val informationalNoteUrl: String? = null,
    private val dataAccuracyUrl: String? = null
) {

    //
    //  Access functions
    //

    fun personalDataInfo(): String? {
        return personalDataInfoUrl
    }

    fun informationalNote(): String? {
        return informationalNoteUrl
    }

    /**
     * Puts a decoded, interned fragment before each field and one after the last; null fields
     * appear as "null".
     */
    override fun toString(): String {
        return decrypt(charArrayOf(), 44).intern() + personalDataInfoUrl +
            decrypt(charArrayOf(), 23).intern() + informationalNoteUrl +
            decrypt(charArrayOf(), 18).intern() + dataAccuracyUrl +
            decrypt(charArrayOf('\u8fc4', '\u3e35'), 1).intern()
    }

    /**
     * Uses the same three fields as equals, with null counted as 0, so an instance with all fields
     * null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = personalDataInfoUrl?.hashCode() ?: 0
        result = 31 * result + (informationalNoteUrl?.hashCode() ?: 0)
        result = 31 * result + (dataAccuracyUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Uses Kotlin != on String?, which compares content and treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageUtils) return false
        if (personalDataInfoUrl != other.personalDataInfoUrl) return false
        if (informationalNoteUrl != other.informationalNoteUrl) return false
        if (dataAccuracyUrl != other.dataAccuracyUrl) return false
        return true
    }

    companion object {

        // Keys of the string cipher
        private const val FIRST_MIX_KEY = '\u0fa2'
        private const val FIRST_ROUND_KEY = '\u6bec'
        private const val SECOND_MIX_KEY = '\u36c9'
        private const val SECOND_ROUND_KEY = '\u9bbd'
        /**
         * Only the low 16 bits of this mask take effect: each use XORs it into a key, truncates to
         * Int, then to Char.
         */
        private val KEY_MASK = 0xbe1ed7534af03308uL.toLong()

        // Encoded data for the reflectively looked-up method name
        private val NAME_DATA = byteArrayOf()

        // Decodes a string in two-char blocks with 16 mixing rounds per block
        private fun decrypt(encoded: CharArray, length: Int): String {
            // The loop ends only when advance moves state.position to or past encoded.size,
            // because this method never changes position itself.
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < encoded.size) {
                block[0] = encoded[state.position]
                block[1] = encoded[state.position + 1]
                // sum drops by 40503 each round in Int arithmetic: 58224, then 17721, then -22782,
                // and so on.
                var sum = 58224
                for (round in 0 until 16) {
                    // The second char changes first, and the first char is then mixed from that
                    // new value, so swapping the two updates changes the output.
                    block[1] = mix(
                        block[1],
                        (block[0].code + sum) xor
                            ((block[0].code shl 4) + (SECOND_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code),
                        block[0].code ushr 5,
                        SECOND_ROUND_KEY
                    )
                    block[0] = mix(
                        block[0],
                        (block[1].code + sum) xor
                            ((block[1].code shl 4) + (FIRST_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code),
                        block[1].code ushr 5,
                        FIRST_ROUND_KEY
                    )
                    sum -= 40503
                }
                decoded[state.position] = block[0]
                decoded[state.position + 1] = block[1]
                advance(state)
            }
            // Only the first length decoded chars are returned.
            return String(decoded, 0, length)
        }

        // One mixing step, performed by a reflectively loaded method
        private fun mix(value: Char, mixed: Int, shifted: Int, key: Char): Char {
            try {
                // The first call fills the cache, and later calls skip loadClass and getMethod.
                var method = ReflectionCache.methodCache.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methodCache.put(1430812162, method)
                }
                // The null receiver means a static method is called, and its boxed result is cast
                // back to Char.
                return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
            } catch (e: Throwable) {
                // Rethrows the cause, so an exception thrown inside the invoked method reaches the
                // caller without its InvocationTargetException wrapper.
                throw e.cause ?: e
            }
        }

        // Moves the cipher state on to the next block
        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methodCache.get(-1313859182)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    // The method takes two Object parameters, and both receive the same state.
                    method = owner.getMethod(decodeName(0, -1, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a byte string from a start value and a running sum of deltas. With arguments (0,
         * -1, 0), value is 72 and size is 1, so it returns one byte at once and reads nothing from
         * NAME_DATA.
         */
        private fun decodeName(seed: Byte, offset: Short, sizeSeed: Short): String {
            var value = 72 - seed * 3
            val size = 1 - sizeSeed * 4
            // index goes up before each read, so the first delta comes from offset + 5.
            var index = offset + 4
            val source = NAME_DATA
            val bytes = ByteArray(size)
            var count = 0
            while (true) {
                index++
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = source[index]
                count = next
                // value stays an Int, and toByte keeps only its low 8 bits.
                value += -delta
            }
        }
    }
}
