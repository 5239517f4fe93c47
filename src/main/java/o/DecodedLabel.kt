/*
 * Wraps a label whose toString puts it between a decoded prefix and a decoded suffix. The
 * companion turns each encoded char into a Long through reflectively resolved methods, then
 * narrows each Long back to a char. One DecodeState carries the key and the current index through
 * both passes.
 */
package o

import java.lang.reflect.Method

public data class DecodedLabel(public val label: String) {
    override fun toString(): String =
        buildString {
            append(decode(charArrayOf(), 46337).intern())
            append(label)
            append(decode(charArrayOf('\ub7ab'), 36761).intern())
        }

    private companion object {
        private val keySeed = 1590969188862176844L

        // The text parts of toString are stored encoded and decoded at runtime.
        private fun decode(chars: CharArray, key: Int): String {
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val encoded = chars[state.index]
                val decoded = try {
                    // Each Method is resolved once and then reused from ReflectionCache.methods
                    // under its int key.
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, encoded.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown instead.
                    throw e.cause ?: e
                }
                // Each decoded value is masked with keySeed combined with a fixed constant before
                // storing.
                values[position] = decoded xor (keySeed xor 0xee1ef0123c7519ceuL.toLong())
                // The loop ends only if advance moves state.index forward.
                advance(state)
            }
            val result = CharArray(values.size)
            // The index is reset because the first pass left it at chars.size.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each Long.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        // Moves the decode state on to the next character.
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methods[-1754542114]
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
