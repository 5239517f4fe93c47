/*
 * Holds a label and a value and renders them as text, joined between three literal strings that
 * are decoded on every toString call. Decoding shifts each character and passes it through a
 * transform method found by reflection and cached under an integer key in ReflectionCache. The
 * result is then optionally rotated and reversed. A second reflective step method moves the loop
 * index forward. The transform's name is itself built from a byte table the first time it is
 * needed.
 */
package o

import java.lang.reflect.Method

data class UserConsentFragment(
    private val label: String?, private val value: String?,
) {
    /**
     * The marker byte is not used, and both secondary constructors give an empty label and value.
     */
    constructor(marker: Byte) : this("", "")

    constructor() : this("", "")

    fun readLabel(): String? = label

    fun rawValue(): String? = value

    /**
     * The decoded literals are interned, so repeated calls share one instance of each literal.
     * StringBuilder appends a null label or value as the text "null".
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(false, 7, charArrayOf(), 22, 292, prefix)
        val separator = arrayOfNulls<Any>(1)
        decodeString(false, 2, charArrayOf(), 8, 280, separator)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(false, 1, charArrayOf('\u0000'), 1, 237, suffix)
        return StringBuilder((prefix[0] as String).intern()).append(label)
            .append((separator[0] as String).intern())
            .append(value)
            .append((suffix[0] as String).intern()).toString()
    }

    private companion object {
        // Key handed to the per-character transform while decoding
        private const val CHAR_KEY = 661538786
        private val NAME_TABLE: ByteArray? = byteArrayOf()

        /**
         * Decodes an encoded string literal into out[0]: shifts each char by [offset], runs it through
         * a reflectively loaded transform, then optionally rotates and reverses the result.
         */
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            // DecodeState holds the index, the current character and the rotation. The index
            // changes only inside advance, so both loops end only if that step method moves it
            // forward.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // Adding an Int to a Char gives a Char whose code is the sum, so offset shifts
                // each character before it is transformed.
                result[state.index] = state.current + offset
                val position = state.index
                val shifted = result[position]
                val transformed = try {
                    val transformArgs = arrayOf<Any?>(shifted.code, CHAR_KEY)
                    // The Method is looked up once and cached under a fixed key, so later
                    // characters and later calls skip the reflection lookup.
                    var transform = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second.toInt(), name)
                        transform = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    (transform as Method).invoke(null, *transformArgs) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception from the target in an
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, or the wrapper itself if it has no cause.
                    throw e.cause ?: e
                }
                result[position] = transformed
                advance(state)
            }
            // This is a left rotation. For example, length 5 and rotation 2 turn "abcde" into
            // "cdeab": the first copy puts chars 0 to 1 at positions 3 to 4, and the second moves
            // chars 2 to 4 to the front. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so swapping these two steps would change the output.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Moves the decode state on to the next character through a reflectively loaded step method
        private fun advance(state: DecodeState) {
            try {
                var step = ReflectionCache.methods.get(-508744446)
                if (step == null) {
                    // The step method is resolved with two Object parameters and invoked
                    // statically, with the same state passed as both arguments.
                    step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, step)
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of the transform method from the byte table into out[0]
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeName(first: Byte, second: Short, third: Int, out: Array<Any?>) {
            val table = NAME_TABLE
            // The caller passes second as 0, so length is 1. The loop then writes a single byte
            // and returns before any table entry is read.
            val length = 1 - second * 3
            var tableIndex = first + 4
            var value = 122 - third * 3
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                value += length
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                tableIndex++
                if (next == length) {
                    // This deprecated constructor sets each char's high byte to 0 and takes the
                    // low byte from the array.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value plus the next table entry, so the table
                // holds differences rather than values.
                value += table!![tableIndex]
                position = next
            }
        }
    }
}
