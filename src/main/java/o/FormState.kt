/*
 * Holds two string field states as screen view state, with equality and hashing based on both
 * fields. toString joins the two fields between three text pieces that decrypt produces from
 * encodedChars at fixed offsets. decrypt sends each encoded char through two static methods found
 * by reflection and cached in MethodCache under integer keys, then narrows each result to a char.
 * advance moves the shared cursor through a third cached method. methodName builds the names used
 * to look those methods up from methodNameBytes.
 */
package o

import domain.FieldState
import shared.ViewState

import java.lang.reflect.Method

/**
 * State of two [FieldState] entries.
 *
 * @param input The first field.
 * @param available The second field.
 */
data class FormState(
    val input: FieldState<String> = FieldState(""),
    val available: FieldState<String> = FieldState(""),
) : ViewState {
    override fun toString(): String {
        // The three pieces lie back to back in encodedChars: 45 chars from offset 0, 23 from
        // offset 45 (0 + 45), and 1 from offset 68 (45 + 23).
        val prefix = decrypt(45, '\ud43d', 0).intern()
        val sb = StringBuilder(prefix)
                .append(this.input)
        val separator = decrypt(23, '\u0000', 45).intern()
        val sb2 = sb.append(separator)
                .append(this.available)
        val suffix = decrypt(1, '\u0000', 68).intern()
        val sb3 = sb2.append(suffix)
                .toString()
        return sb3
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so two states that are equal always get the same
        // hash.
        return input.hashCode() * 31 + available.hashCode()
    }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        if (`object` !is FormState) {
            return false
        }
        return input == `object`.input && available == `object`.available
    }

    companion object {
        // Encoded text of the toString() parts and the seed used to decode it.
        private val encodedChars: CharArray = charArrayOf()
        private val seed: Long = 6035924608711478857L
        private val methodNameBytes: ByteArray? = byteArrayOf()

        /** Decodes [length] characters of [encodedChars] starting at [offset]. */
        private fun decrypt(length: Int, key: Char, offset: Int): String {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The slot is captured before advance runs, because here cursor.index is changed
                // only by advance and by the resets to 0.
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val mapped = try {
                    // A cache miss resolves the method once and stores it under its key, so later
                    // characters and later calls reuse it.
                    var method = MethodCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = type.getMethod(methodName(0, 0, 0), Int::class.java)
                        MethodCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method; rethrowing the
                    // cause surfaces the original exception, and e itself is rethrown when there
                    // is no cause.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                // The mapped value is passed with the character's index, seed and key.code, so the
                // result can depend on position, seed and key.
                val mixed = try {
                    var method = MethodCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        MethodCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mapped, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                advance(cursor)
            }
            val chars = CharArray(values.size)
            // Resets the cursor so the second pass covers the same positions, 0 until length.
            cursor.index = 0
            while (cursor.index < length) {
                // toInt followed by toChar keeps only the low 16 bits of each long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        /** Steps [cursor] on through the cached method. */
        private fun advance(cursor: DecodeCursor) {
            try {
                // Passes the cursor as both arguments. The loops in decrypt end only when this
                // call moves cursor.index up to length.
                var method = MethodCache.methods.get(-583565890)
                if (method == null) {
                    val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                    method = type.getMethod(methodName(1, 0, 0), Any::class.java, Any::class.java)
                    MethodCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a method name from [methodNameBytes]. */
        private fun methodName(start: Int, count: Short, from: Byte): String {
            // For count 0 the length is 1, so the loop returns after writing only the starting
            // value and never reads methodNameBytes.
            val length = count * 4 + 1
            var value = start * 4 + 112
            var index = from * 4 + 4
            val source = methodNameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            // With a null source, value is shifted by last and index by one. When last is 0 the
            // first check returns before source!! is reached.
            if (source == null) {
                value += last
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Masking with 0xFF maps each byte to 0..255, so negative bytes become chars
                    // 128..255 and are not sign-extended.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Each later character is a running sum: the byte at index is added to the
                // previous value before the next position is written.
                value += source!![index]
                index++
                position = next
            }
        }
    }
}
