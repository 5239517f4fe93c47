/*
 * Wraps a string so that toString places the text between two strings built at runtime, while
 * equality, hashing and value() use only the bare text. The companion builds those strings in
 * decode. It shifts each input character, passes it through a method found by reflection and
 * cached in MethodCache, and then may rotate and reverse the result. Several members also step
 * index counters that the companion shares.
 */
package common

import java.lang.reflect.Method

class EncodedString(private val text: String) {
    override fun toString(): String {
        // The result is the decoded prefix, then the text, then the decoded suffix; intern() makes
        // equal results share one pooled String instance.
        return (decode(false, 28, charArrayOf(), 38, 228) as String).intern() + text + (decode(false, 1, charArrayOf('\u0000'), 1, 171) as String).intern().also {
            readIndex = (writeIndex + 63) % 128
        }
    }

    /**
     * Hashes only text, which matches equals, so two wrappers holding the same text hash alike.
     */
    override fun hashCode(): Int {
        val i = readIndex + 117
        writeIndex = i % 128
        val hash = text.hashCode()
        if (i % 2 != 0) {
            val trap = 38 / 0
        }
        return hash
    }

    /**
     * Returns the bare text, without the prefix and suffix that toString adds.
     */
    fun value(): String {
        val i = readIndex + 87
        writeIndex = i % 128
        val s = text
        if (i % 2 != 0) {
            val trap = 49 / 0
        }
        return s
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> {
                readIndex = (writeIndex + 43) % 128
                return true
            }
            other !is EncodedString -> {
                writeIndex = (readIndex + 115) % 128
                return false
            }
            else -> return text == other.text
        }
    }


    companion object {
        /**
         * These counters live in the companion, so every instance reads and steps the same values;
         * each update is taken modulo 128, which keeps them in 0..127.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var writeIndex: Int = 0
        private var readIndex: Int = 1

        private val keyLength = 135
        private const val seed = 661538724
        private val keyBytes: ByteArray = byteArrayOf()


        /**
         * Builds a string of length chars in a fixed order: each char is shifted by offset and
         * transformed by reflection, then the whole array may be left-rotated and then reversed.
         */
        private fun decode(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int): Any? {
            val state = DecodeState()
            var output = CharArray(length)
            state.index = 0
            cursorA = (cursorB + 21) % 128
            while (state.index < length) {
                state.current = input[state.index]
                output[state.index] = state.current + offset
                val position = state.index
                val args = arrayOf<Any>(output[position].code, seed)
                val decoded = try {
                    // The Method found on the first miss is stored in MethodCache.methods under a
                    // fixed key, so later calls skip the reflective lookup.
                    var method = MethodCache.methods[2055536084]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(decodeKeyed(0.toByte(), 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown error in InvocationTargetException, so
                    // rethrowing its cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                output[position] = decoded
                // moves the state on to the next character
                try {
                    var method = MethodCache.methods[-508744446]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left-rotates by rotation places. For length 5 and rotation 2, "abcde" becomes
            // "cdeab": copy[0..1] lands at the end and copy[2..4] at the front.
            if (rotation > 0) {
                cursorB = (cursorA + 79) % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, output, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so it reverses the already rotated order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = output[length - state.index - 1]
                    try {
                        var method = MethodCache.methods[-508744446]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cursorB = (cursorA + 107) % 128
                }
                output = reversed
            }
            return String(output)
        }

        /**
         * Builds size = 1 - 2*countByte bytes. The first byte is start*2 + 122, and each next byte
         * adds the keyBytes entry at the following position, counted from keyIndex*2 + 4.
         */
        private fun decodeKeyed(countByte: Byte, keyIndex: Int, start: Int): String {
            val size = 1 - (countByte * 2)
            var current = start * 2 + 122
            val key = keyBytes
            var position = keyIndex * 2 + 4
            val output = ByteArray(size)
            var count: Int
            if (key == null) {
                count = 0
                current = position + current
                position++
            } else {
                count = 0
            }
            // With countByte 0, size is 1, so the loop returns after writing one byte and never
            // reads keyBytes.
            while (true) {
                output[count] = current.toByte()
                count++
                if (count == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // size.
                    return String(output, Charsets.ISO_8859_1)
                }
                current += key[position]
                position++
            }
        }
    }
}
