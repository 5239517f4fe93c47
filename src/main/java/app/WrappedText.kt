/*
 * Wraps one string with value semantics: equality and hash follow the wrapped text, and toString
 * frames it between a prefix and a suffix built at run time by decode. decode turns each input
 * char into a long through a reflectively loaded method cached in ReflectionCache, masks it with a
 * key, and narrows the results to chars. invokeStep advances a per-call DecodeState between
 * characters. The counters in the companion object belong to the class, so every instance and
 * every call updates the same values.
 */
package app

import java.lang.reflect.Method

class WrappedText(private val text: String) {

    /**
     * Decodes the prefix and the suffix into one-slot arrays, interns both, and joins them as
     * prefix, then text, then suffix.
     */
    override fun toString(): String {
        val prefixResult = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 34981, prefixResult)
        val builder = StringBuilder((prefixResult[0] as String).intern()).append(text)
        val suffixResult = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u3483'), 41897, suffixResult)
        val result = builder.append((suffixResult[0] as String).intern()).toString()
        val next = callCounter + 97
        callToggle = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * The hash depends only on text, which matches the content-based equals.
     */
    override fun hashCode(): Int {
        val next = callCounter + 101
        callToggle = next % 128
        val hash = text.hashCode()
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    /**
     * Returns the wrapped string and also moves the shared counters forward.
     */
    fun text(): String {
        val first = callCounter + 25
        callToggle = first % 128
        val value = text
        val second = callToggle + 103
        callCounter = second % 128
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Identity returns true at once, any other type is never equal, and otherwise the result comes
     * from comparing string contents.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val next = callCounter + 115
            callToggle = next % 128
            return true
        }
        if (other !is WrappedText) {
            val first = callToggle + 11
            callCounter = first % 128
            val second = callToggle + 99
            callCounter = second % 128
            return false
        }
        if (text == other.text) {
            return true
        }
        val next = callCounter + 27
        callToggle = next % 128
        return false
    }

    /**
     * These fields live in the companion object, so every WrappedText instance reads and writes
     * the same values.
     */
    private companion object {
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var callCounter = 0
        private var callToggle = 1
        /**
         * decodeKey is XORed with a fixed constant, and the resulting mask is applied to every
         * decoded value.
         */
        private var decodeKey = -4754116206855115420L

        // Decodes an obfuscated string through reflectively loaded helper methods.
        private fun decode(data: CharArray, seed: Int, results: Array<Any?>) {
            // Each call gets a fresh DecodeState seeded from the argument. Nothing in either loop
            // changes state.index except the reflective calls, so those calls must advance it for
            // the loops to end.
            val state = DecodeState()
            state.seed = seed
            val decoded = LongArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                val index = state.index
                val charCode = data[state.index].code
                val value = try {
                    // The method is looked up only on a cache miss, stored under a fixed key, and
                    // reused by later calls.
                    var lookup = ReflectionCache.methodCache.get(1402162071)
                    if (lookup == null) {
                        lookup = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, lookup)
                    }
                    (lookup as Method).invoke(null, charCode, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the helper's own exception when reflection wrapped it; without a
                    // cause, the caught throwable propagates unchanged.
                    throw e.cause ?: e
                }
                // Every position is masked with the same value, so the output differs from the
                // helper's result only by this XOR.
                decoded[index] = value xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                invokeStep(state)
            }
            val output = CharArray(decoded.size)
            state.index = 0
            while (state.index < data.size) {
                val next = decodeCounter + 109
                decodeToggle = next % 128
                // Narrowing through toInt().toChar() keeps the low 16 bits of each long as one
                // char.
                output[state.index] = decoded[state.index].toInt().toChar()
                invokeStep(state)
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            }
            val result = String(output)
            val next = decodeToggle + 103
            decodeCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            // The string is handed back through results[0] instead of a return value, so callers
            // read slot 0 afterwards.
            results[0] = result
        }

        /**
         * Uses the same lookup-and-cache pattern as decode under its own cache key. Both passes of
         * decode call it once per character.
         */
        private fun invokeStep(state: DecodeState) {
            try {
                var step = ReflectionCache.methodCache.get(-1754542114)
                if (step == null) {
                    step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, step)
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
