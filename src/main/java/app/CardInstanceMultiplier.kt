/*
 * Holds a card instance UUID together with a RoundUpMultiplier and gives the pair its own
 * toString, hashCode and equals. toString builds its text from three fragments produced by the
 * private decodeString helper. The fragments go before the UUID, between the UUID and the
 * multiplier, and at the end. The methods also step the companion's lastStateA and lastStateB
 * counters, which all instances share and which are written without synchronization.
 */
package app

import java.lang.reflect.Method

class CardInstanceMultiplier(
    private val cardInstanceUuid: String,
    private val multiplier: common.RoundUpMultiplier
) {

    override fun toString(): String {
        val uuid = this.cardInstanceUuid
        val currentMultiplier = this.multiplier
        var chars = CharArray(0)
        var out = arrayOfNulls<Any>(1)
        // decodeString returns its result by filling out[0], so the String cast depends on that
        // slot being set before the call returns; intern() then yields the pooled instance of that
        // text.
        decodeString(chars, 50129, out)
        var part = (out[0] as String).intern()
        var text = part + uuid
        chars = CharArray(0)
        out = arrayOfNulls(1)
        decodeString(chars, 31957, out)
        part = (out[0] as String).intern()
        text = text + part + currentMultiplier
        chars = charArrayOf('\u0590')
        out = arrayOfNulls(1)
        decodeString(chars, 8887, out)
        part = (out[0] as String).intern()
        text = text + part
        val state = lastStateA + 87
        lastStateB = state % 128
        // Opaque predicate: never taken, lastStateA is always odd here.
        if (state % 2 != 0) {
            val unreachable = 79 / 0
        }
        return text
    }

    override fun hashCode(): Int {
        // The counter updates do not affect the returned hash.
        lastStateA = (lastStateB + 81) % 128
        // Uses the usual 31-multiplier combination, for example a UUID hash of 2 and a multiplier
        // hash of 5 give 2*31+5 = 67.
        val result = this.cardInstanceUuid.hashCode() * 31 + this.multiplier.hashCode()
        val state = lastStateB + 45
        lastStateA = state % 128
        // Opaque predicate: never taken, lastStateB is always even here.
        if (state % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        // The identity shortcut returns true without touching either counter.
        if (this === other) {
            return result
        }
        if (other !is CardInstanceMultiplier) {
            lastStateB = (lastStateA + 89) % 128
            result = false
            return result
        }
        if (this.cardInstanceUuid != other.cardInstanceUuid) {
            lastStateB = (lastStateA + 69) % 128
            result = false
        } else if (this.multiplier !== other.multiplier) {
            val state = lastStateA + 95
            lastStateB = state % 128
            // Opaque predicate: never taken, lastStateA is always odd here.
            if (state % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            result = false
        }
        return result
    }

    companion object {
        /**
         * These counters are shared by every instance, and each write is a non-negative sum taken
         * modulo 128, so they stay within 0..127.
         */
        private var lastStateA = 1
        private var lastStateB = 0
        /**
         * This is XORed with a fixed constant to form the mask applied to each decoded value.
         */
        private var key = 4029340704737008759L
        private var indexA = 0
        private var indexB = 1

        // Decodes an obfuscated string; the per-character transforms are looked up reflectively and cached.
        private fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
            // A fresh CipherState per call carries the seed and position. Nothing in this method
            // increments position, so both loops end only because the reflective step helper
            // advances it.
            val state = CipherState()
            state.seed = seed
            val decoded = LongArray(chars.size)
            state.position = 0
            while (state.position < chars.size) {
                val index = state.position
                val c = chars[state.position]
                val value: Long
                try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    // Resolves the per-character transform under a fixed cache key, loading it
                    // reflectively only on a miss, so later characters and later calls reuse the
                    // same Method.
                    var method: Any? = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective invocation wraps failures, and rethrowing the cause surfaces the
                    // helper's own exception instead of the wrapper.
                    throw e.cause ?: e
                }
                // Each raw Long from the transform is masked before it is stored.
                decoded[index] = value xor (key xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                indexB = (indexA + 15) % 128
            }

            // The second pass resets position to 0 and narrows each masked Long to its low 16 bits
            // as a Char.
            val result = CharArray(decoded.size)
            state.position = 0
            while (state.position < chars.size) {
                indexA = (indexB + 23) % 128
                result[state.position] = decoded[state.position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text is handed back through out[0] rather than as a return value.
            out[0] = String(result)
        }
    }
}
