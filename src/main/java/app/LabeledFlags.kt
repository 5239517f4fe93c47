/*
 * Holds a text label with two boolean flags as an immutable value and gives it value semantics:
 * equals compares all three fields, hashCode combines them, and toString joins the fields with
 * text pieces produced by the companion's decode. Decode walks the input characters twice using
 * one CipherState whose index advance steps forward; each step calls a static method found by
 * reflection once and then kept in ReflectionCache.methods under a fixed integer key.
 */
package app

import java.lang.reflect.Method

public class LabeledFlags(
    private val label: String,
    private val primaryFlag: Boolean,
    private val secondaryFlag: Boolean
) {
    public fun label(): String {
        return this.label
    }

    public fun primaryFlag(): Boolean {
        return this.primaryFlag
    }

    public fun secondaryFlag(): Boolean {
        return this.secondaryFlag
    }

    public override fun toString(): String {
        return (decode(charArrayOf(), 30757).intern() + this.label + decode(charArrayOf(), 25931).intern() +
                this.primaryFlag + decode(charArrayOf(), 60139).intern() + this.secondaryFlag + decode(charArrayOf('\uce04'), 50377).intern())
    }

    public override fun hashCode(): Int {
        // Each field is folded in with a multiplier of 31: (label*31 + primary)*31 + secondary, so
        // instances that are equal under equals produce the same hash.
        return (this.label.hashCode() * 31 + this.primaryFlag.hashCode()) * 31 + this.secondaryFlag.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
        // The identity check runs before the type check so comparing an instance with itself does
        // no field work.
        if (this === other) {
            return true
        } else if (other !is LabeledFlags) {
            return false
        } else {
            return this.label == other.label && this.primaryFlag == other.primaryFlag && this.secondaryFlag == other.secondaryFlag
        }
    }

    public companion object {
        private var decodeKey: Long = -6074226339951290397L

        // Decodes an encoded string literal through reflectively resolved helper methods.
        private fun decode(chars: CharArray, seed: Int): String {
            // Each call gets its own CipherState, so seed and index belong to this decode only.
            val state = CipherState()
            state.seed = seed
            val codes = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // The index is captured before the reflective call so the result is stored in the
                // slot read here, even if the call touches the state.
                val index = state.index
                val c = chars[state.index]
                val mixed: Long = try {
                    // A cache miss resolves the method by reflection and stores it; later calls
                    // reuse the stored Method.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the helper's own exception, or
                    // the raw throwable when it has no cause.
                    throw e.cause ?: e
                }
                // Each mixed value is masked by the companion key combined with a fixed constant
                // before it is stored.
                codes[index] = mixed xor (decodeKey xor 0xEE1EF0123C7519CEuL.toLong())
                advance(state)
            }
            val decoded = CharArray(codes.size)
            state.index = 0
            // The second pass resets index to 0 and again relies on advance to step it; each long
            // keeps only its low 16 bits as a char.
            while (state.index < chars.size) {
                decoded[state.index] = codes[state.index].toInt().toChar()
                advance(state)
            }
            return String(decoded)
        }

        /**
         * Both loops in decode end only if this helper moves state.index forward.
         */
        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
