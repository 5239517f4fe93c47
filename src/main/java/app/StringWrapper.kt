/*
 * Wraps one string with value-based equality and hashing, and builds its toString text by
 * surrounding the value with two strings decoded at runtime. The companion's decoders turn encoded
 * chars into text by calling static helper methods found through reflection. Each helper is looked
 * up once, stored in a shared cache under an integer id, and reused after that. A failure inside a
 * helper surfaces as the helper's own exception rather than a reflection wrapper. Each decoder
 * keeps its per-call position in a small state object that the helpers also receive and move
 * forward.
 */
package app

import java.lang.reflect.Method

public class StringWrapper {
    private val value: String

    public fun text(): String {
        return this.value
    }
    public constructor(
        value: String,
    ){
        this.value = value
    }
    /**
     * Two wrappers are equal exactly when their strings are equal, which matches this hash because
     * it uses the same string.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringWrapper) {
            return false
        }
        if (this.value == other.value) {
            return true
        } else {
            return false
        }
    }

    /**
     * The result is prefix + value + suffix. Both pieces are decoded again and interned on every
     * call, so repeated calls return equal text but repeat the decoding work.
     */
    override fun toString(): String {
        val obj = this.value
        val prefix = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), 1, prefix)
        val append = StringBuilder(
            (prefix[0] as String).intern()
        ).append(obj)
        val suffix = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), 1, suffix)
        append.append(
            (suffix[0] as String).intern()
        )
        val sb = append.toString()
        return sb
    }

    companion object {
        private const val KEY: Long = 7332039943365496427L

        // Decodes an encoded character block into out[0]; the first four characters are the header.
        private fun decodeText(
            chars: CharArray,
            seed: Int,
            out: Array<Any?>,
        ) {
            val state = CharDecoderState()
            // prepare receives the key mixed with a second constant, and the buffer it returns is
            // decoded in place.
            val decoded = CharDecoderState.prepare(KEY xor -0x3d9cc8e7288da91cL, chars, seed)
            state.index = 4
            // Nothing in this loop increments state.index, so it ends only because the reflected
            // call at the bottom advances the index towards decoded.size.
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char after the header is XORed with header char index % 4. For example,
                // index 6 uses header char 2 and passes offset 2 as its position.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = KEY
                val charValue: Char
                try {
                    // Cached under a fixed id, so the class lookup and getMethod run only on the
                    // first call. Invoking with a null receiver requires the helper to be static.
                    var method = ClassRegistry.methodCache[-1783642377]
                    if (method == null) {
                        method = (ClassRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ClassRegistry.methodCache.put(-1783642377, method)
                    }
                    charValue = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // A failure thrown inside the helper arrives wrapped with a cause, so the
                    // cause is rethrown; errors without a cause are rethrown unchanged.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    var method = ClassRegistry.methodCache[-551961777]
                    if (method == null) {
                        method = (ClassRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassRegistry.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // With fewer than four decoded chars the count is negative, and this constructor
            // throws.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        private val KEY_SEED = -7329932578594272559L

        // Decodes an encoded string with transforms loaded through reflection.
        private fun decode(chars: CharArray, key: Int): String {
            val state = DecoderState()
            // The key is stored on the state object, which the transform helper receives.
            state.key = key
            val longs = LongArray(chars.size)
            state.position = 0
            while (state.position < chars.size) {
                val index = state.position
                val c = chars[state.position]
                val transformed = transform(c, state)
                // Every transformed value is XORed with the same mask, which is derived from two
                // constants.
                longs[index] = transformed xor (KEY_SEED xor -0x11E10FEDC38AE632L)
                advance(state)
            }
            // The second pass narrows each long to its low 16 bits as a char. It also relies on
            // advance to move state.position.
            val result = CharArray(longs.size)
            state.position = 0
            while (state.position < chars.size) {
                result[state.position] = longs[state.position].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        /**
         * Calls a static helper with the char code and the state passed twice, and returns its
         * Long result.
         */
        private fun transform(c: Char, state: DecoderState): Long {
            try {
                var method: Any? = ReflectionCache.methodCache.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1402162071, method)
                }
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Nothing in decode increments state.position itself, so both of its loops end only if
         * this helper advances it.
         */
        private fun advance(state: DecoderState) {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private val encodedBytes = byteArrayOf()

        private var cursorA = 0

        private var cursorB = 1

        private var hashStateA = 0

        private var hashStateB = 1

        private var keyCharA: Char = '\uccd7'

        private var keyCharB: Char = '\u2d9d'

        private var keyCharC: Char = '\uecce'

        private var keyCharD: Char = '\u7a47'

        private const val BYTE_KEY = 211

        // Decodes the char pairs in 16 rounds through reflectively loaded helpers
        private fun decryptString(encoded: CharArray, length: Int, resultHolder: Array<Any?>) {
            val cursor = DecodeCursor()
            val output = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            // Chars are taken in pairs, so an odd-length array makes encoded[position + 1] throw
            // on the last pass.
            while (cursor.position < encoded.size) {
                val i2 = cursorA + 105
                cursorB = i2 % 128
                if (i2 % 2 == 0) {
                }
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                // Each pair goes through 16 rounds. The seed restarts at 58224 for every pair and
                // drops by 40503 per round, so round two uses 17721.
                var seed = 58224
                repeat(16) {
                    val firstChar = pair[1]
                    // Because infix xor binds looser than +, this is (code + seed) xor ((code shl
                    // 4) + key), where the key comes from keyCharC masked to 16 bits.
                    val index = pair[0].code + seed xor ((pair[0].code shl 4) + ((keyCharC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF))
                    val mask = pair[0].code ushr 5
                    val transformedA = try {
                        var round = DynamicClassRegistry.methodCache.get(1430812162)
                        if (round == null) {
                            round = (DynamicClassRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DynamicClassRegistry.methodCache.put(1430812162, round)
                        }
                        (round as Method).invoke(null, firstChar.code, index, mask, keyCharD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The second char is replaced first, and its new value feeds the computation
                    // for the first char in the same round.
                    pair[1] = transformedA
                    val secondChar = pair[0]
                    val transformedB = try {
                        var round = DynamicClassRegistry.methodCache.get(1430812162)
                        if (round == null) {
                            round = (DynamicClassRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DynamicClassRegistry.methodCache.put(1430812162, round)
                        }
                        (round as Method).invoke(null, secondChar.code, pair[1].code + seed xor ((pair[1].code shl 4) + ((keyCharA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF)), pair[1].code ushr 5, keyCharB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = transformedB
                    seed -= 40503
                }
                // Results are written to the same positions they were read from, so output has the
                // input's length before trimming.
                output[cursor.position] = pair[0]
                output[cursor.position + 1] = pair[1]
                try {
                    // This helper receives the cursor and must move position past the pair, since
                    // nothing else in the loop changes it.
                    var advance = DynamicClassRegistry.methodCache.get(-1313859182)
                    if (advance == null) {
                        val declaringClass = DynamicClassRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameHolder)
                        advance = declaringClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        DynamicClassRegistry.methodCache.put(-1313859182, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i3 = cursorA + 59
                cursorB = i3 % 128
                if (i3 % 2 == 0) {
                }
            }
            // Only the first length chars are kept; a length above encoded.size, or below zero,
            // throws.
            resultHolder[0] = String(output, 0, length)
        }

        /**
         * Builds a name of count * 3 + 1 bytes. The first byte comes from base, and each later
         * byte subtracts the next table byte, starting at offset * 2 + 4. A count of 0 gives a
         * single byte and reads no table data.
         */
        private fun decodeMethodName(offset: Short, base: Byte, count: Int, resultHolder: Array<Any?>) {
            val bytes = encodedBytes
            var arrayOffset = 72 - base * 4
            var byteOffset = offset * 2 + 4
            val dataArray = ByteArray(count * 3 + 1)
            var dataIndex = 0
            val dataEndIndex = dataArray.size - 1
            if (bytes == null) {
                arrayOffset = dataEndIndex + -byteOffset
                byteOffset++
            }
            while (true) {
                dataArray[dataIndex] = arrayOffset.toByte()
                if (dataIndex == dataEndIndex) {
                    break
                }
                dataIndex++
                arrayOffset += -bytes[byteOffset]
                byteOffset++
            }
            // Each byte becomes one char with a zero high byte
            resultHolder[0] = String(CharArray(dataArray.size) { (dataArray[it].toInt() and 0xFF).toChar() })
        }
    }

    /**
     * Returns the wrapped string unchanged, the same value that text() returns.
     */
    fun getValue(): String {
        return value
    }
}
