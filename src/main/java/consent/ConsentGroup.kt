/*
 * Holds a named group of consent items and gives it a text form. toString wraps the name and the
 * item list in three fixed fragments, each produced at call time by decodeString. decodeString
 * shifts each char by an offset and then runs it through a static method that is found by
 * reflection and cached in ReflectionCache.methodCache under a fixed integer key. It can then
 * rotate the chars and reverse them. Results come back through a one-element array.
 */
package consent

import java.lang.reflect.Method
import o.UserConsentApi

/**
 * Both fields have empty defaults, and the generated equals, hashCode and copy use only name and
 * items.
 */
data class ConsentGroup(
    val name: String = "",
    val items: List<UserConsentApi> = emptyList(),
) {
    /**
     * The output is prefix, name, separator, items and suffix in that order, where items is
     * rendered by the List's own toString.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(true, 17, charArrayOf(), 32, 226, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val separator = arrayOfNulls<Any>(1)
        decodeString(true, 3, charArrayOf(), 8, 211, separator)
        builder.append((separator[0] as String).intern()).append(items)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(false, 1, charArrayOf('\u0000'), 1, 167, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        private val nameTable = byteArrayOf()
        /**
         * Every transformChar call receives this as its second argument.
         */
        private const val CHAR_KEY = 661538648

        // Shifts each char by the offset, maps it through a reflectively loaded
        // transform, then optionally rotates and reverses the result.
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            // The loops leave it to advance to move cursor.index forward, and each one stops only
            // when the index reaches length.
            val cursor = CharCursor()
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                // The offset is added to the raw char code, so a char with code 10 and an offset
                // of 5 becomes code 15 before it is transformed.
                chars[cursor.index] = (cursor.current.code + offset).toChar()
                val position = cursor.index
                chars[position] = transformChar(chars[position], CHAR_KEY)
                advance(cursor)
            }
            // This rotates left by the shift, so with length 5 and shift 2, abcde becomes cdeab.
            // The shift must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            val result: CharArray
            // Reversing maps result[i] to chars[length - 1 - i].
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = chars[length - cursor.index - 1]
                    advance(cursor)
                }
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        /**
         * On first use this looks up a static method that takes two int parameters and caches it.
         * Every call then invokes it with the char code and the key, and casts the result to Char.
         */
        private fun transformChar(value: Char, key: Int): Char {
            try {
                var method = ReflectionCache.methodCache.get(2055536084)
                if (method == null) {
                    val target = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(zero.toShort(), zero.toShort(), zero, methodName)
                    method = target.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methodCache.put(2055536084, method)
                }
                return (method as Method).invoke(null, value.code, key) as Char
            } catch (e: Throwable) {
                // This unwraps InvocationTargetException so callers see the underlying exception,
                // and a throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Moves the cursor on to the next char via a reflectively loaded method.
        private fun advance(cursor: CharCursor) {
            try {
                var method = ReflectionCache.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a string whose chars are running differences over the name table.
        private fun decodeMethodName(length: Short, start: Short, step: Byte, out: Array<Any?>) {
            // The output has length * 2 + 1 chars, so the zero length used here yields a single
            // char that is written before any table read.
            val table = nameTable
            var index = -1
            var value = 122 - start * 3
            val size = length * 2 + 1
            var tableIndex = 3 - step * 4
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                tableIndex++
                bytes[index] = value.toByte()
                // The check comes before the table read, so at most size - 1 entries are read,
                // starting at index 4 - step * 4.
                if (index == last) {
                    // Masking with 0xff maps each stored byte to a char in the range 0 to 255.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each next value is the previous one minus a table byte, and it is truncated to a
                // byte when stored.
                value += -table[tableIndex]
            }
        }
    }
}
