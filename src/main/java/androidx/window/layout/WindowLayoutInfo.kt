/*
 * Holds an immutable-by-reference list of display features and gives it value semantics: equality
 * and hashing defer entirely to the list. toString joins the features between a fixed prefix and
 * postfix, with a separator that is not stored as a literal but rebuilt on each call by the
 * companion's decode routine. decode works in two passes over a shared DecoderState, turning each
 * input char into a long through a reflectively loaded helper, masking it, and converting the
 * results to chars.
 */
package androidx.window.layout

import domain.DecoderState
import androidx.window.layout.DisplayFeature
import domain.ReflectionCache
import java.lang.reflect.Method

/** A snapshot of a list of display features. */
class WindowLayoutInfo(val displayFeatures: List<DisplayFeature>) {

    override fun toString(): String {
        val result = arrayOfNulls<Any>(1)
        // Writes the decoded separator into result[0], which is then cast to String; intern
        // returns the pooled instance so repeated calls share one object.
        decode(charArrayOf('\u5a12', '\ub9d7'), 58313, result)
        return displayFeatures.joinToString(
            separator = (result[0] as String).intern(),
            prefix = "WindowLayoutInfo{ DisplayFeatures[",
            postfix = "] }",
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass, not using is, means a subclass instance is never equal to a plain
        // WindowLayoutInfo even with the same features.
        if (other == null || javaClass != other.javaClass) return false

        other as WindowLayoutInfo
        // List equality is element-wise and order-sensitive, so the same features in a different
        // order are not equal.
        return displayFeatures == other.displayFeatures
    }

    override fun hashCode(): Int {
        // Uses the same list as equals, keeping equal objects' hashes equal.
        return displayFeatures.hashCode()
    }

    private companion object {
        /**
         * Combined with a second constant at the XOR step to form the per-character mask.
         */
        private val cipherKey = 747242057713009648L

        // Decodes an obfuscated string through reflectively resolved helpers.
        private fun decode(encoded: CharArray, key: Int, result: Array<Any?>) {
            // One state object carries the key and the loop index for both passes and is passed to
            // every reflective call.
            val state = DecoderState()
            state.key = key

            fun advance() {
                try {
                    // The looked-up Method is cached under a fixed integer key, so only a call
                    // that finds no cached entry pays for class loading and getMethod.
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions in InvocationTargetException; rethrowing
                    // the cause surfaces the helper's own exception, and other failures propagate
                    // unchanged.
                    throw e.cause ?: e
                }
            }

            val values = LongArray(encoded.size)
            state.index = 0
            // Both loops end only once advance moves state.index to or past encoded.size.
            while (state.index < encoded.size) {
                // The index is copied before the reflective call so the value lands in the slot of
                // the char that was read, even if that call touches state.
                val position = state.index
                val c = encoded[state.index]
                val value = try {
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only the low 16 bits of the masked value survive, because the second pass
                // narrows each long with toInt().toChar().
                values[position] = value xor (cipherKey xor 0xee1ef0123c7519ceuL.toLong())
                advance()
            }

            val decoded = CharArray(values.size)
            // The second pass restarts at zero and again relies on advance to step through every
            // slot.
            state.index = 0
            while (state.index < encoded.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                advance()
            }
            result[0] = String(decoded)
        }
    }
}
