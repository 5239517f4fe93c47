/*
 * Holds one string with value-based equality, and builds its toString text by placing that string
 * between a prefix and a suffix produced by the companion decoder. decodeString adds an offset to
 * each char and maps it through a static method found by reflection and cached in
 * getDg9.addOnMultiWindowModeChangedListener under an int key. It then rotates the array and can
 * also reverse it. Results come back through one-element out arrays, and one
 * ErrorHandlerhandleError11 instance carries the loop index and the current char between steps.
 */
package o

import java.lang.reflect.Method

public class Haraka512Digest(private val value: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality compares only value, matching hashCode, so equal instances hash alike.
        return other is Haraka512Digest && value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    public fun read(): String = value

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(false, 17, charArrayOf(), 32, 282, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(false, 1, charArrayOf('\u0000'), 1, 225, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    private companion object {
        /**
         * Difference table read by buildName; with size 0 it is never indexed.
         */
        private val NAME_BYTES = byteArrayOf()
        /**
         * Passed with every char code as the second argument to the reflected mapping method.
         */
        private const val CHAR_KEY = 661538718

        // Decodes an encoded char array through reflectively resolved helpers, then rotates and optionally reverses it.
        private fun decodeString(reverse: Boolean, shift: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = ErrorHandlerhandleError11()
            val decoded = CharArray(length)
            state.ActivityViewModelLazyKt = 0
            while (state.ActivityViewModelLazyKt < length) {
                state.IconCompatParcelizer = chars[state.ActivityViewModelLazyKt]
                // Char plus Int adds to the char code, e.g. code 10 with offset 5 gives code 15.
                decoded[state.ActivityViewModelLazyKt] = state.IconCompatParcelizer + offset
                val index = state.ActivityViewModelLazyKt
                val current = decoded[index]
                val mapped: Char
                try {
                    val args = arrayOf<Any?>(current.code, CHAR_KEY)
                    // A cache hit skips reflection; on a miss the class and the method name from
                    // buildName are resolved once and stored under the same key.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(2055536084)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(2055536084, method)
                    }
                    mapped = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the helper's own exception.
                    throw e.cause ?: e
                }
                decoded[index] = mapped
                // Only this call changes the loop index, so the loop ends only if step moves it
                // forward.
                step(state)
            }
            if (shift > 0) {
                state.RemoteActionCompatParcelizer = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // Together with the next copy this rotates left by shift: for length 5 and shift
                // 2, "abcde" becomes "cdeab", and shift must not exceed length.
                System.arraycopy(copy, 0, decoded, length - state.RemoteActionCompatParcelizer, state.RemoteActionCompatParcelizer)
                System.arraycopy(copy, state.RemoteActionCompatParcelizer, decoded, 0, length - state.RemoteActionCompatParcelizer)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.ActivityViewModelLazyKt = 0
                while (state.ActivityViewModelLazyKt < length) {
                    // Reads from the end, so index 0 takes the last char.
                    result[state.ActivityViewModelLazyKt] = decoded[length - state.ActivityViewModelLazyKt - 1]
                    step(state)
                }
            } else {
                result = decoded
            }
            out[0] = String(result)
        }

        // Advances the decoder state through a reflectively resolved helper.
        private fun step(state: ErrorHandlerhandleError11) {
            try {
                val args = arrayOf<Any?>(state, state)
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from NAME_BYTES; each byte maps to one char with a zero high byte.
        private fun buildName(first: Int, size: Short, start: Int, out: Array<Any?>) {
            var index = 3 - first * 4
            val source = NAME_BYTES
            // With size 0 this gives one byte, so the loop returns before it reads NAME_BYTES.
            val length = size * 4 + 1
            var value = start * 2 + 122
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (++position == length) {
                    // Masking with 0xff turns negative bytes into chars 128 to 255 instead of
                    // sign-extending them.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each next byte is the previous value minus the next table entry.
                value += -source[index]
            }
        }
    }
}
