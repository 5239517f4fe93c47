/*
 * Holds a list of DaggerWorkflowComponent.Entry values, and equality depends only on that list.
 * Its toString text is built at run time from two decoded pieces placed around the list. The
 * companion's decodeChars turns pairs of encoded chars into plain chars over 16 rounds per pair.
 * For each half-round it calls a static four-int method fetched by reflection, and after each pair
 * it calls a second reflected method to move its cursor. The name of that second method comes from
 * decodeBytes. Both Method objects are kept in ReflectionCache.methods under fixed keys, so each
 * is looked up only when its cache slot is empty.
 */
package o

import java.lang.reflect.Method

class SignedDataPayload(
    private val entries: List<DaggerWorkflowComponent.Entry>
) {
    override fun equals(other: Any?): Boolean {
        // An identity check comes first, then list equality, which matches hashCode so that equal
        // payloads hash alike.
        return this === other ||
            (other is SignedDataPayload && entries == other.entries)
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }
    
    override fun toString(): String {
        // decodeChars writes its output into slot 0 of a one-element array instead of returning
        // it, and the String cast relies on that slot being filled.
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 52, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(entries)
        val suffix = arrayOfNulls<Any>(1)
        // The suffix comes from a single two-char block with length 1, so only the first decoded
        // char is kept.
        decodeChars(charArrayOf('\u85c8', '\u04c8'), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }
    
    fun entries(): List<DaggerWorkflowComponent.Entry> {
        // Returns the same list reference the constructor received.
        return entries
    }
    
    private companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        /**
         * Each key char is XORed with a fixed 64-bit constant and cut down to a char before it is
         * mixed into a half. Each salt is passed as the fourth argument of the reflected round
         * method.
         */
        private val keyOne = '\u9c49'
        private val keyTwo = '\u9a9d'
        private val saltOne = '\u977b'
        private val saltTwo = '\u537a'

        // Builds a string from a start value advanced by the deltas in encodedBytes.
        private fun decodeBytes(offsetSeed: Byte, lengthSeed: Byte, startSeed: Int, result: kotlin.Array<Any?>) {
            // With all seeds 0, as decodeChars passes them, length is 1, so the loop writes only
            // the start byte and returns before it reads encodedBytes.
            var sourceIndex = 4 - offsetSeed * 2
            val length = lengthSeed * 2 + 1
            val source = encodedBytes
            var value = startSeed * 3 + 72
            val bytes = ByteArray(length)
            var position = 0
            if (source == null) {
                value += length
                sourceIndex++
            }
            while (true) {
                // Each byte is stored before the length check, so the start value is always the
                // first byte. Each later byte adds the next delta, and toByte wraps the sum modulo
                // 256.
                bytes[position] = value.toByte()
                if (++position == length) {
                    // ISO_8859_1 maps each byte to the char with the same code, so the string has
                    // exactly length chars.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source!![sourceIndex]
                sourceIndex++
            }
        }
        
        // Deciphers the chars pairwise in 16 rounds; the round function and the cursor step are reached by reflection.
        private fun decodeChars(encoded: CharArray, length: Int, result: Array<Any?>) {
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            // The loop body never changes state.index itself. The cursor moves only through the
            // reflected call made after each pair is stored.
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum starts at 58224 and drops by 40503 each round, in plain Int arithmetic with
                // no masking.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // The right half, this mix, the left half shifted right by 5, and saltOne go
                    // to the reflected method. Its Char result becomes the new right half.
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) +
                            (keyOne.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    try {
                        // Both half-rounds share this cache key, so the first lookup serves every
                        // later round and block.
                        var method: Any? = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods[1430812162] = method
                        }
                        block[1] = (method as Method).invoke(
                            null,
                            right.code,
                            mixedLeft,
                            shiftedLeft,
                            saltOne.code
                        ) as Char
                    } catch (th: Throwable) {
                        // The cause is rethrown so that an exception raised inside the reflected
                        // method surfaces instead of its reflection wrapper.
                        throw th.cause ?: th
                    }
                    // The left half is read before block[0] is overwritten. This mirrors the first
                    // half-round, using keyTwo and saltTwo on the new right half.
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) +
                            (keyTwo.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    try {
                        var method: Any? = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods[1430812162] = method
                        }
                        block[0] = (method as Method).invoke(
                            null,
                            left.code,
                            mixedRight,
                            shiftedRight,
                            saltTwo.code
                        ) as Char
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    sum -= 40503
                }
                // The pair is written back at the positions it was read from, before the cursor
                // call moves on.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    var method: Any? = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        // The cursor method's name is built by decodeBytes with zero seeds. The
                        // method is found by two Object parameters and is called with state for
                        // both.
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed, seed, seed.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Only the first length decoded chars are returned.
            val text = String(decoded, 0, length)
            result[0] = text
        }
    }
}
