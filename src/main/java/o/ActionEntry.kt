/*
 * Holds an action, a description and a label as a value object whose toString, hashCode and equals
 * use all three fields. toString builds its text from four strings made at run time by
 * decodeString. decodeString maps each character through a method that is looked up by reflection
 * and cached in MethodCache, then may rotate or reverse the result. The seed set in the
 * companion's init block is the key for every mapped character, and buildMethodName supplies the
 * looked-up method's name.
 */
package o

import java.lang.reflect.Method

class ActionEntry(val action: EntryAction?, val description: String?, val label: String?) {
    override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        // Each decodeString call writes its string into slot 0 of a one-element array, and that
        // string is read back and interned before it is appended.
        decodeString(false, 5, charArrayOf(), 29, 278, first)
        val builder = StringBuilder((first[0] as String).intern()).append(this.action)
        val second = arrayOfNulls<Any>(1)
        decodeString(false, 3, charArrayOf(), 14, 274, second)
        builder.append((second[0] as String).intern()).append(this.description)
        val third = arrayOfNulls<Any>(1)
        decodeString(true, 5, charArrayOf(), 8, 261, third)
        builder.append((third[0] as String).intern()).append(this.label)
        val fourth = arrayOfNulls<Any>(1)
        decodeString(true, 1, charArrayOf('\u0000'), 1, 221, fourth)
        return builder.append((fourth[0] as String).intern()).toString()
    }

    /**
     * Combines the field hashes as ((a * 31) + d) * 31 + l, where a null field counts as 0. For
     * example, a = 1, d = 2 and l = 3 give (31 + 2) * 31 + 3 = 1026.
     */
    override fun hashCode(): Int {
        val descriptionHash: Int
        var labelHash = 0
        val actionHash = if (action == null) 0 else action.hashCode()
        val partial = actionHash * 31
        if (description == null) {
            descriptionHash = 0
        } else {
            descriptionHash = description.hashCode()
        }
        val combined = (partial + descriptionHash) * 31
        if (label != null) {
            labelHash = label.hashCode()
        }
        return combined + labelHash
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ActionEntry) {
            return false
        }
        val other: ActionEntry = obj
        // action is compared by reference, while description and label are compared with equals,
        // which also treats two nulls as equal.
        return action === other.action && description == other.description && label == other.label
    }

    companion object {

        /**
         * This key goes with every character passed to the looked-up method in decodeString.
         */
        private var seed: Int = 0
        private val encodedBytes: ByteArray = byteArrayOf()

        init {
            ActionEntry.seed = 661538706
        }

        /** Builds a string from [encodedBytes] and stores it in [out]. */
        private fun buildMethodName(start: Short, step: Short, size: Short, out: Array<Any?>) {
            val source = encodedBytes
            var value = 122 - step * 2
            // With size 0, as decodeString passes it, length is 1, so the loop writes one byte and
            // returns without reading source.
            val length = 1 - size * 2
            var position = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value += last
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string has length
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source[position]
            }
        }

        /** Moves [cursor] on through a reflectively looked-up method. */
        private fun advance(cursor: DecodeCursor) {
            try {
                // The method is resolved once and cached under a fixed key, and later calls reuse
                // the cached Method.
                var method = MethodCache.methods[-508744446]
                if (method == null) {
                    method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (t: Throwable) {
                // Rethrowing the cause makes an exception raised inside the invoked method surface
                // in place of the reflection wrapper.
                throw t.cause ?: t
            }
        }

        /** Decodes [chars] into a string and stores it in [out]. */
        private fun decodeString(reversed: Boolean, shift: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // The cursor carries index, current and shift between this method and advance. Neither
            // loop increments index itself, so both depend on advance to move it forward.
            val cursor = DecodeCursor()
            val buffer = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = chars[cursor.index]
                buffer[cursor.index] = cursor.current + offset
                val position = cursor.index
                val code = buffer[position]
                val key = seed
                val decoded = try {
                    var method = MethodCache.methods[2055536084]
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // first is -1 and second is 0, so buildMethodName yields a one-character
                        // name.
                        buildMethodName(first.toShort(), second.toShort(), second.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, code.code, key) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                buffer[position] = decoded
                advance(cursor)
            }
            // Rotates left by shift. With length 5 and shift 2, abcde becomes cdeab. shift must
            // not exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (shift > 0) {
                // rotate the decoded characters left by the shift
                cursor.shift = shift
                val copy = CharArray(length)
                System.arraycopy(buffer, 0, copy, 0, length)
                System.arraycopy(copy, 0, buffer, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, buffer, 0, length - cursor.shift)
            }
            val result: CharArray
            // Reversal runs after rotation, so swapping the two steps would change the resulting
            // string.
            if (reversed) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = buffer[length - cursor.index - 1]
                    advance(cursor)
                }
            } else {
                result = buffer
            }
            out[0] = String(result)
        }
    }
}
