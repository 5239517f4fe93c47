/*
 * Renders a value holding a BigDecimal, a list of ints and a boolean as text, with the literal
 * pieces between the values built at runtime by decode rather than written as string constants.
 * toString calls decode four times, each call filling a one-slot array, and appends each piece
 * before the next property value. decode shifts input chars by an offset and passes each one
 * through a method resolved by reflection and cached in ReflectionCache.methodCache. It then
 * advances its loop through a second reflected method and can rotate and reverse the buffer.
 * buildChunk supplies the name used to resolve the first reflected method.
 */
package core

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * equals, hashCode and copy are generated from all three constructor properties, including the
 * private decimal; only toString is overridden.
 */
data class DecimalListState(
    private val decimal: BigDecimal = BigDecimal.ZERO,
    val items: List<Int> = emptyList(),
    val flag: Boolean = false
) {

    /**
     * Output order is fixed: prefix, decimal, second piece, items, third piece, flag, suffix; each
     * decoded piece is interned before it is appended.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(false, 43, charArrayOf(), 47, 294, prefix)
        // The cast relies on decode storing a String in slot 0, which it does on every normal
        // return.
        val builder = StringBuilder((prefix[0] as String).intern()).append(decimal)
        val secondPart = arrayOfNulls<Any>(1)
        decode(true, 2, charArrayOf(), 15, 289, secondPart)
        builder.append((secondPart[0] as String).intern()).append(items)
        val thirdPart = arrayOfNulls<Any>(1)
        decode(false, 1, charArrayOf(), 22, 289, thirdPart)
        builder.append((thirdPart[0] as String).intern()).append(flag)
        val suffix = arrayOfNulls<Any>(1)
        decode(true, 1, charArrayOf('\u0000'), 1, 234, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        private const val imageShortNumber = 91

        // Second argument passed to the reflectively resolved char transform
        private const val CHAR_KEY = 661538791

        /**
         * Read by buildChunk as a sequence of deltas added to a running byte value.
         */
        private val NAME_TABLE = byteArrayOf()

        // Builds a method name from NAME_TABLE into output[0]
        private fun buildChunk(startIndex: Int, baseValue: Int, halfLength: Short, output: Array<Any?>) {
            val table = NAME_TABLE
            var value = 122 - baseValue * 4
            var position = 3 - startIndex * 4
            val length = halfLength * 2 + 1
            var index = -1
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = position + last
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    output[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value plus the table entry at the next position,
                // so the name comes from a running sum.
                value += table[position]
            }
        }

        /**
         * Chars are shifted and transformed, then rotated left by rotation, then reversed if
         * reverse is set; the String lands in out[0].
         */
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The loop index lives in DecodeState because the reflected step method receives state
            // and is what moves index forward; nothing in this loop increments it directly.
            val state = DecodeState()
            val result = CharArray(length)
            state.index = 0

            while (state.index < length) {
                try {
                    state.current = chars[state.index]
                    // Each char is its input code plus offset; for example, code 0 with offset 234
                    // becomes char 234 before the transform.
                    result[state.index] = (state.current.code + offset).toChar()
                    val position = state.index
                    val original = result[position]

                    // transform each char through a reflectively resolved method
                    val transformed = try {
                        // The Method is looked up once per cache key, and later calls reuse the
                        // stored instance.
                        var method = ReflectionCache.methodCache[2055536084]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name: Array<Any?> = arrayOfNulls(1)
                            buildChunk(0, 0, 0.toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[2055536084] = method
                        }
                        (method as Method).invoke(null, original.code, CHAR_KEY) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps thrown exceptions, so rethrowing the cause
                        // surfaces the underlying exception instead of the wrapper.
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    result[position] = transformed

                    // step to the next position via a reflectively resolved method
                    try {
                        var method = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>
                            method = type.getMethod(
                                "",
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                } catch (e: Exception) {
                    throw e
                }
            }

            // rotate left by the given number of positions
            if (rotation > 0) {
                state.rotation = rotation
                val charCopy = CharArray(length)
                System.arraycopy(result, 0, charCopy, 0, length)
                // For length 5 and rotation 2, "abcde" becomes "cdeab": the first two chars move
                // to the end and the rest shift to the front. rotation must not exceed length, or
                // arraycopy throws.
                System.arraycopy(charCopy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(charCopy, state.rotation, result, 0, length - state.rotation)
            }

            val output: CharArray
            if (reverse) {
                output = CharArray(length)
                // index is reset because the first loop left it at length; the reflected step
                // advances it again here.
                state.index = 0
                while (state.index < length) {
                    // Reads from the end, so output[0] takes result[length - 1].
                    output[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>
                            method = type.getMethod(
                                "",
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                }
            } else {
                output = result
            }

            out[0] = String(output)
        }
    }
}
