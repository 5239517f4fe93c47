/*
 * Splits the input on a separator produced at runtime, splits each token into key and value on a
 * second runtime separator, and keeps the values of two runtime keys. The second key's value is
 * returned only when the first key's value equals the holder's identifier; otherwise the result is
 * empty. Every separator and key string comes from unscramble, which offsets each char by a delta,
 * remaps it through a reflectively resolved and cached method, rotates it and may reverse it. The
 * object's counters are shared mutable state updated modulo 128 on every call, and their parity
 * decides when extractValue and unscramble throw.
 */
package o

import java.lang.reflect.Method

object MatchedValueExtractor {
    private val EMPTY_BYTES = byteArrayOf()
    private val keyOffset = 68
    private var indexA = 0
    private var indexB = 1
    private var offsetA = 0
    private var offsetB = 1
    private var mask = 661538594

    @JvmStatic
    fun extractValue(value: String, holder: DocumentAdapterDocumentViewHolder): String {
        // Worked example: offsetA 0 gives step 53 and offsetB 53, which is odd, so no throw;
        // offsetA then becomes (53 + 31) % 128 = 84.
        val step = offsetA + 53
        offsetB = step % 128
        // resolveTarget runs before the parity check inside also, so the whole lookup is done even
        // when the exception follows.
        return resolveTarget(value, holder).also {
            // An even step counter aborts the lookup with a NullPointerException.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            offsetA = (offsetB + 31) % 128
        }
    }

    private fun resolveTarget(value: String, holder: DocumentAdapterDocumentViewHolder): String {
        val separatorOut = arrayOfNulls<Any>(1)
        // Length 1 and shift 1 leave the single char unrotated: both arraycopy steps put it back
        // at index 0.
        unscramble(false, 1, charArrayOf('\u0000'), 1, 42, separatorOut)
        val cryptoName1 = (separatorOut[0] as String).intern()
        var expectedId = ""
        var result = ""
        // Later tokens overwrite earlier ones, so the last matching token for each key wins.
        for (token in PatternSplitter(cryptoName1).split(value)) {
            val pairOut = arrayOfNulls<Any>(1)
            unscramble(false, 1, charArrayOf('\u0000'), 1, 65, pairOut)
            val cryptoName2 = (pairOut[0] as String).intern()
            val pieces = PatternSplitter(cryptoName2).split(token).toTypedArray()
            val key = pieces[0]
            val firstKeyOut = arrayOfNulls<Any>(1)
            unscramble(false, 8, charArrayOf(), 10, 113, firstKeyOut)
            // A match needs the key and exactly two pieces; a token that splits into more or fewer
            // pieces is skipped.
            if (key == (firstKeyOut[0] as String).intern() && pieces.size == 2) {
                offsetA = (offsetB + 35) % 128
                expectedId = pieces[1]
            } else {
                val secondKeyOut = arrayOfNulls<Any>(1)
                unscramble(false, 2, charArrayOf(), 10, 111, secondKeyOut)
                if (pieces[0] == (secondKeyOut[0] as String).intern() && pieces.size == 2) {
                    result = pieces[1]
                    offsetA = (offsetB + 75) % 128
                }
            }
        }
        // The second value is only returned when the first one matches the holder.
        if (expectedId == holder.identifier()) {
            offsetA = (offsetB + 45) % 128
        } else {
            // If the first key never appears, expectedId stays empty and the result is kept only
            // when identifier() also returns an empty string.
            result = ""
        }
        return result
    }

    /**
     * Writes the built string into out[0] instead of returning it; the shift rotates the chars
     * left and reverse then flips them.
     */
    private fun unscramble(reverse: Boolean, shift: Int, source: CharArray, length: Int, delta: Int, out: Array<Any?>) {
        val state = DecodeState()
        var chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = source[state.index]
            // Each output char is the source char's code plus delta.
            chars[state.index] = (state.current.code + delta).toChar()
            val position = state.index
            val c = chars[position]
            val key = mask
            // Each character is remapped by a method looked up reflectively and cached.
            val mapped: Char = try {
                // The method is resolved once, stored under this fixed key and reused on later
                // chars and calls.
                var method: Any? = MethodCache.cache.get(2055536084)
                if (method == null) {
                    val owner = MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeChars(zero.toInt(), zero, zero, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.cache.put(2055536084, method)
                }
                (method as Method).invoke(null, c.code, key) as Char
            } catch (e: Throwable) {
                // Rethrows the cause of the reflective wrapper, so callers see the remapping
                // method's own exception.
                throw e.cause ?: e
            }
            chars[position] = mapped
            // Advances the state's index.
            try {
                var method: Any? = MethodCache.cache.get(-508744446)
                if (method == null) {
                    method = (MethodCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.cache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The loop has no increment of its own; it ends only because the reflective call
            // advances state.index.
            indexB = (indexA + 17) % 128
        }
        if (shift > 0) {
            indexB = (indexA + 57) % 128
            state.shift = shift
            val v6 = CharArray(length)
            System.arraycopy(chars, 0, v6, 0, length)
            // Rotation example: length 4 "abcd" with shift 1 copies 'a' to the last slot and "bcd"
            // to the front, giving "bcda".
            System.arraycopy(v6, 0, chars, length - state.shift, state.shift)
            System.arraycopy(v6, state.shift, chars, 0, length - state.shift)
        }
        if (reverse) {
            val v7 = CharArray(length)
            state.index = 0
            indexB = (indexA + 21) % 128
            while (true) {
                if (state.index >= length) break
                // Fills v7 from the end of chars backward; the reflective call below is again what
                // moves state.index forward.
                v7[state.index] = chars[(length - state.index) - 1]
                try {
                    var method: Any? = MethodCache.cache.get(-508744446)
                    if (method == null) {
                        method = (MethodCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = v7
        }
        String(chars).also {
            val step = indexB + 77
            indexA = step % 128
            // On an odd step the exception is thrown before out[0] is set.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = it
        }
    }

    private fun decodeChars(seed: Int, offsetByte: Byte, lengthByte: Byte, out: Array<Any?>) {
        // The zero arguments give size 1, so the loop stores one byte and returns on its first
        // pass without reading bytes.
        var b: Int = 122 - (seed * 4)
        val size = lengthByte * 4 + 1
        var b3: Int = offsetByte * 3 + 4
        val bytes: ByteArray? = EMPTY_BYTES
        var index = -1
        val arr = ByteArray(size)
        val last = size - 1
        // bytes is assigned EMPTY_BYTES just above, so this branch is skipped.
        if (bytes == null) {
            b += -last
            b3++
        }
        while (true) {
            index++
            arr[index] = b.toByte()
            if (index == last) {
                // The String(byte[], int hibyte) constructor puts hibyte in each char's upper 8
                // bits and the byte in its lower 8 bits.
                out[0] = java.lang.String(arr, 0).toString()
                return
            }
            b += -bytes!![b3]
            b3++
        }
    }
}
