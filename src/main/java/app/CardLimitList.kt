/*
 * Wraps a list of Visibility values as a value type whose equality and hash depend only on that
 * list, and builds its text form at run time. toString asks decodeString for a prefix and a suffix
 * and places the list's own text between them. decodeString fills a char buffer from a source
 * array plus an offset, passes each char through a method found by reflection and kept in
 * ReflectionCache.methodCache, then may rotate and reverse the buffer before writing a String into
 * slot 0 of the caller's array. buildDecodedString supplies the name of that method, and is called
 * only when the cache has no entry for it.
 */
package app

import java.lang.reflect.Method
import o.alt1.DecodeState

class CardLimitList(
    val mireLix: List<Visibility>
    ) {

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // decodeString returns nothing; the text lands in prefix[0], which is cast to String and
        // interned so equal texts share one instance.
        decodeString(true, 9, charArrayOf(), 26, 205, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(mireLix)
        val suffix = arrayOfNulls<Any>(1)
        // The suffix uses a one-char source of code 0, so its char before mapping is 0 + 149 =
        // 149; rotation 1 on length 1 copies that char onto itself, and reversing one char changes
        // nothing.
        decodeString(true, 1, charArrayOf('\u0000'), 1, 149, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the list's own hash, matching equals, which compares only mireLix.
     */
    override fun hashCode(): Int =
        mireLix.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardLimitList) return false
        if (mireLix != other.mireLix) return false
        return true
    }
    companion object {
        /**
         * Decodes an obfuscated string: each char is shifted by [offset] and mapped through a
         * reflectively loaded method, then the result is optionally rotated and reversed.
         */
        @Throws(Exception::class)
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // DecodeState carries the loop index, the current source code and the rotation shift;
            // nothing in this loop changes state.index except the reflective advance call, so the
            // loop ends only through that call.
            val state = DecodeState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index].code
                // Adding offset and narrowing with toChar keeps the low 16 bits, e.g. code 0 with
                // offset 149 gives char 149.
                chars[state.index] = (state.current + offset).toChar()
                val position = state.index
                val c = chars[position]
                val mapped: Char
                try {
                    val args = arrayOf<Any?>(c.code, decodeKey)
                    // When the cache returns a method for this fixed key, the class load and name
                    // lookup below are skipped.
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        // seed 0 gives previous = -1 as a byte and previous + 1 = 0, so
                        // buildDecodedString gets lengthSeed 0, start -1 and valueSeed 0.
                        val seed: Byte = 0
                        val previous = (seed - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildDecodedString(seed, previous.toInt(), (previous + 1).toByte(), nameHolder)
                        // The resolved method must be static with two int parameters, since it is
                        // invoked with a null receiver and the arguments (char code, decodeKey).
                        method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    // The result is cast to Char; any other return type throws ClassCastException,
                    // which the catch below rethrows.
                    mapped = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the invoked method in
                    // InvocationTargetException; rethrowing the cause surfaces the original error,
                    // falling back to the caught one when it has no cause.
                    throw e.cause ?: e
                }
                chars[position] = mapped

                // Advances state.index
                try {
                    var advance = ReflectionCache.methodCache.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: for length 5 and rotation 2, ABCDE becomes CDEAB, the
            // first two chars moving to the end. rotation must not exceed length, or arraycopy
            // throws IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal reuses state.index and the same reflective advance, so this loop also
            // relies on that call moving the index forward.
            val result = if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var advance = ReflectionCache.methodCache.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                reversed
            } else {
                chars
            }
            out[0] = String(result)
        }
        private val encodedBytes = byteArrayOf(

        )

        /**
         * Passed as the second int argument on every mapping call in this class.
         */
        private val decodeKey = 661538634

        /**
         * Builds the name of the reflectively loaded mapping method from [encodedBytes].
         */
        private fun buildDecodedString(lengthSeed: Byte, start: Int, valueSeed: Byte, out: Array<Any?>) {
            // With the arguments used above, length = 1 - 0 * 2 = 1 and index starts at -1 + 4 =
            // 3, so result holds one byte and the loop returns on its first pass, before any entry
            // of bytes is read.
            val bytes = encodedBytes
            var index = start + 4
            val length = 1 - lengthSeed * 2
            var value = valueSeed * 4 + 122
            var position = -1
            val result = ByteArray(length)
            val last = length - 1
            if (bytes == null) {
                value += -index
            }
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has length chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // For longer names each further byte is the previous value minus bytes[index],
                // where index was already moved one ahead before this read.
                value += -bytes[index]
            }
        }
    }
}
