/*
 * Question is an immutable value holding an id, a text and a list of answers, with equality and
 * hashing over all three fields. toString builds its labels by calling decode four times, each
 * call writing its string into a one-element array. decode transforms each character through a
 * method resolved by reflection. The first time, methodName supplies that method's name and
 * ReflectionCache stores the resolved Method under a fixed key, so later calls skip the lookup.
 */
package model

import java.lang.reflect.Method

class Question(
    private val idField: Int,
    private val textField: String,
    private val answersField: List<Answer>
) {

    companion object {
        /**
         * Passed as the second int argument to every per-character transform call in decode.
         */
        private const val DECODE_KEY = 661538607
        private val NAME_BYTES: ByteArray = byteArrayOf()

        // Decodes the obfuscated character data and stores the resulting string in out[0].
        private fun decode(reverse: Boolean, rotation: Int, data: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Each input character is shifted by offset before the reflective transform
                // replaces it in place.
                chars[state.index] = state.current + offset
                val position = state.index
                val c = chars[position]
                val transformed: Char
                try {
                    // The cache is checked first; only on a miss is the class loaded, the method
                    // resolved and stored under the same key.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    transformed = (method as Method).invoke(null, c.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps what the target throws, so the cause is rethrown to
                    // surface the original exception to the caller.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, which must not exceed length or arraycopy throws. For
            // example, abcde with shift 2 puts the copy's first two chars at the end and the rest
            // at the front, giving cdeab.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                // The index is reset because the first loop left it at length, and this loop again
                // relies on the reflective call to advance it.
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Builds the name of the reflectively resolved decoding method into out[0].
        private fun methodName(first: Short, second: Byte, third: Byte, out: Array<Any?>) {
            // With the arguments 0, 0, 0 used by decode, size is 1 and value is 122, so a single
            // byte is written and the loop returns before source is ever read.
            var index = 4 - first * 4
            val size = 1 - second * 2
            val source = NAME_BYTES
            var value = third * 4 + 122
            val result = ByteArray(size)
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (++position == size) {
                    // This constructor sets each char's high byte to the given 0, mapping every
                    // byte to a char in 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each further byte is the previous value minus the next step from source.
                val step = source[index]
                index++
                value += -step
            }
        }
    }

    fun getId(): Int {
        return idField
    }

    fun getText(): String {
        return textField
    }

    fun getAnswers(): List<Answer> {
        return answersField
    }

    override fun toString(): String {
        val id = idField
        val text = textField
        val answers = answersField
        val prefix = arrayOfNulls<Any>(1)
        // The decoded, interned labels are placed before the id, the text and the answers, and a
        // final decoded suffix closes the string.
        decode(true, 9, charArrayOf(), 18, 107, prefix)
        val builder = StringBuilder((prefix[0] as java.lang.String).intern()).append(id)
        val textLabel = arrayOfNulls<Any>(1)
        decode(false, 6, charArrayOf(), 7, 93, textLabel)
        builder.append((textLabel[0] as java.lang.String).intern()).append(text)
        val answersLabel = arrayOfNulls<Any>(1)
        decode(false, 1, charArrayOf(), 10, 99, answersLabel)
        builder.append((answersLabel[0] as java.lang.String).intern()).append(answers)
        val suffix = arrayOfNulls<Any>(1)
        decode(true, 1, charArrayOf('\u0000'), 1, 50, suffix)
        return builder.append((suffix[0] as java.lang.String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, with multiplier 31, so equal
        // questions hash alike.
        return (idField.hashCode() * 31 + textField.hashCode()) * 31 + answersField.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Question) return false
        if (idField != other.idField) return false
        if (textField != other.textField) return false
        // List equality compares sizes and then elements pairwise, in order, using each Answer's
        // equals.
        return answersField == other.answersField
    }
}
