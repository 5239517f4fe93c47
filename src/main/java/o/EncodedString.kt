/*
 * Wraps a string so that equality and hashing follow that string, while toString surrounds it with
 * text decoded at run time. Decoding goes through the static decryptChars, which mixes character
 * pairs through a helper reached by reflection, and unpackBytes, which builds the name of a method
 * to look up. Looked-up methods are cached in ReflectionCache under integer keys, so later calls
 * skip the lookup. Every public method also steps two shared counters, state and state2, which
 * stay between 0 and 127.
 */
package o

import java.lang.reflect.Method

class EncodedString(private val value: String) {

    /**
     * Two instances are equal when they are the same object or hold equal strings, and any other
     * type gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            state2 = (state + 45) % 128
            return true
        }
        if (other !is EncodedString) {
            state = (state2 + 23) % 128
            return false
        }
        if (value == other.value) {
            state2 = (state + 109) % 128
            return true
        }
        val next = state2 + 63
        state = next % 128
        // state2 always stays odd, so next is even and this returns false
        if (next % 2 != 0) return true
        return false
    }

    /**
     * Returns the wrapped string's hash, so instances that are equal under equals share a hash
     * code.
     */
    override fun hashCode(): Int {
        state2 = (state + 13) % 128
        val hash = value.hashCode()
        state2 = (state + 25) % 128
        return hash
    }

    /**
     * The result is the decoded prefix, then the wrapped string, then the decoded suffix, and each
     * decoded part is interned before joining.
     */
    override fun toString(): String {
        val str = value
        val prefixRef = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), SEGMENT_LEN, prefixRef)
        val prefix = (prefixRef[0] as String).intern()
        val builder = StringBuilder(prefix).append(str)
        val suffixRef = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf('\ud9e3', '\u27c7'), 1, suffixRef)
        val finalStr = builder.append((suffixRef[0] as String).intern()).toString()
        state = (state2 + 89) % 128
        return finalStr
    }

    fun getValue(): String {
        val next = state2 + 121
        state = next % 128
        if (next % 2 != 0) {
            val str = value
            val trap = 77 / 0
            return str
        }
        return value
    }

    companion object {
        @JvmStatic
        private var cursor: Int = 0

        @JvmStatic
        private var stride: Int = 1

        /**
         * Shared by every instance, each update adds an odd constant to the other counter and
         * reduces modulo 128.
         */
        @JvmStatic
        private var state: Int = 0

        @JvmStatic
        private var state2: Int = 1

        @JvmStatic
        private var readChar = '\u2852'

        @JvmStatic
        private var writeChar = '\u0827'

        @JvmStatic
        private var lastChar = '\u6ab8'

        @JvmStatic
        private var parcelChar = '\u91b1'

        /**
         * Decodes chars two at a time and stores the first maxLen decoded chars as a String in
         * outStrRef[0]. chars must have even length, because each step reads index and index plus
         * one, and maxLen must not exceed its size.
         */
        @JvmStatic
        private fun decryptChars(chars: CharArray, maxLen: Int, outStrRef: Array<Any?>) {
            val position = CharCursor()
            val n = 2
            val result = CharArray(chars.size)
            position.index = 0
            val arr = CharArray(n)

            while (position.index < chars.size) {
                cursor = (stride + 81) % 128
                arr[0] = chars[position.index]
                arr[1] = chars[position.index + 1]

                // The round constant restarts for each pair and drops by 40503 per round, so the
                // first three rounds use 58224, 17721 and -22782.
                var mask = 58224

                // 16 rounds per char pair, each half mixed through a reflected helper
                for (j in 0..15) {
                    cursor = (stride + 37) % 128
                    // Each round first rewrites the second char from the first, then the first
                    // from the just-updated second, so the order of these two calls matters.
                    arr[1] = unpackChar(
                        arr[1].code,
                        (arr[0].code + mask) xor ((arr[0].code shl 4) +
                            (lastChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code),
                        arr[0].code ushr 5,
                        parcelChar.code
                    )
                    arr[0] = unpackChar(
                        arr[0].code,
                        (arr[1].code + mask) xor ((arr[1].code shl 4) +
                            (readChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code),
                        arr[1].code ushr 5,
                        writeChar.code
                    )
                    mask -= 40503
                }

                result[position.index] = arr[0]
                result[position.index + 1] = arr[1]

                // moves the cursor on to the next pair
                try {
                    val args = arrayOf<Any?>(position, position)
                    // The loop ends only through this call changing position.index, because
                    // nothing else here advances it.
                    var method: Any? = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameRef = arrayOfNulls<Any>(1)
                        unpackBytes(zero.toInt(), zero.toShort(), zero, nameRef)
                        method = owner.getMethod(nameRef[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            outStrRef[0] = String(result, 0, maxLen)
        }

        /**
         * Calls a four-int helper found by reflection and cached under a fixed key, then returns
         * its Char result. A failure inside the helper is rethrown as its cause when one exists,
         * as in decryptChars.
         */
        @JvmStatic
        private fun unpackChar(c: Int, a: Int, b: Int, d: Int): Char {
            try {
                val args = arrayOf<Any?>(c, a, b, d)
                var method: Any? = ReflectionCache.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1430812162, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string of count times 3 plus 1 chars, each the low byte of a running key
         * derived from seed, which grows by the next table byte.
         */
        @JvmStatic
        private fun unpackBytes(seed: Int, offset: Short, count: Byte, ret: Array<Any?>) {
            var key = seed * 4 + 72
            val length = count * 3 + 1
            val start = offset * 2 + 4
            val bytes = EMPTY_BYTES
            val result = ByteArray(length)
            val last = length - 1
            var i: Int
            var j: Int
            if (bytes == null) {
                i = 0
                j = start
                j++
                key = start + last
            } else {
                i = 0
                j = start
            }
            while (true) {
                result[i] = key.toByte()
                val next = i + 1
                // The char is written before this check, so with count zero only one char is
                // produced and the table is never read.
                if (i == last) {
                    ret[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = bytes[j]
                i = next
                j++
                key += step
            }
        }

        @JvmStatic
        private val EMPTY_BYTES = byteArrayOf()

        @JvmStatic
        private val SEGMENT_LEN = 55
    }
}
