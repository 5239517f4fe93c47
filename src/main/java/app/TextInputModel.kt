/*
 * Holds one string input and compares and hashes instances by it alone. toString surrounds the
 * input with two strings rebuilt from char arrays. Each char is mapped through a method resolved
 * by reflection and cached, masked by XOR and narrowed back to a char. A shared state object
 * carries the index, which another cached reflective method advances.
 */
package app

import java.lang.reflect.Method

public class TextInputModel(
    private val input: InputValue<String> = InputValue("")
) : InputModel {

    public companion object {
        private const val DECODE_KEY: Long = 5151506529016219429L

        // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = StringDecodeState()
            state.key = key
            val codes = LongArray(chars.size)
            state.index = 0
            // Neither loop changes state.index itself, so each loop ends only when advance moves
            // it past the last char.
            while (state.index < chars.size) {
                // The index is captured before the reflective call because that call receives the
                // state and could change it.
                val position = state.index
                val c = chars[state.index]
                val code: Long = try {
                    var method = ReflectionRegistry.methodCache[1402162071]
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, or the original
                    // one when there is no cause.
                    throw e.cause ?: e
                }
                codes[position] = code xor (DECODE_KEY xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            val decoded = CharArray(codes.size)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits survive, so a code of 0x10041 becomes the char 0x0041.
                decoded[state.index] = codes[state.index].toInt().toChar()
                advance(state)
            }
            // The result comes back through the one-element array the caller supplies.
            out[0] = String(decoded)
        }

        // Moves the decode state to the next position.
        private fun advance(state: StringDecodeState) {
            try {
                var method = ReflectionRegistry.methodCache[-1754542114]
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 5323, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(input)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u1ec2'), 26227, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    public override fun hashCode(): Int {
        return input.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextInputModel) {
            return false
        }
        return input == other.input
    }
}
