/*
 * Wraps a BigDecimal payment id as a value that is compared and hashed by that id alone, and whose
 * toString places it between a prefix and a suffix decoded at run time. decode takes encoded chars
 * as an argument and runs each one through a reflected helper that shares a CharCipherState. It
 * masks each result with cipherKey and narrows the longs into a String returned through a one-slot
 * array. Helpers are cached by id in ReflectionCache.methodCache, and decode and the overrides
 * step the companion's counters modulo 128.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

class PaymentIdParams(private val paymentId: BigDecimal) {

    override fun toString(): String {
        val prefixOut = arrayOfNulls<Any>(1)
        // Each decode call carries its own key, which is stored in the CharCipherState before any
        // character is processed.
        decode(charArrayOf(), 22783, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // StringBuilder appends the BigDecimal through its toString, which can use exponent
        // notation, so an id of 1E+3 prints as 1E+3 and not as 1000.
        val builder = StringBuilder(prefix).append(paymentId)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u4054'), 37273, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        // The sum is tested before the modulo, so with accessCounter at 0 the sum of 45 is odd and
        // the result is returned.
        val next = accessCounter + 45
        accessParity = next % 128
        if (next % 2 == 0) {
            // Guard branch: fails when the counter turns even
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun hashCode(): Int {
        val first = accessParity + 123
        accessCounter = first % 128
        // BigDecimal.hashCode depends on scale, so 1.0 and 1.00 hash differently, which matches
        // equals.
        val hash = paymentId.hashCode()
        val second = accessCounter + 109
        accessParity = second % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            val next = accessCounter + 53
            accessParity = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        } else if (other !is PaymentIdParams) {
            val next = accessParity + 95
            accessCounter = next % 128
            if (next % 2 == 0) {
                result = false
            }
        } else if (paymentId != other.paymentId) {
            // BigDecimal equality compares scale as well as value, so ids of 2.0 and 2.00 are
            // unequal.
            result = false
        }
        return result
    }

    companion object {
        private var decodeCounter = 0
        private var decodeParity = 1
        private var accessCounter = 0
        private var accessParity = 1
        private var cipherKey = -439915934077593165L

        // Decodes an obfuscated string through reflectively loaded helpers.
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // The key is set before the loop so that every helper call sees it, and the same state
            // object also tracks the position.
            val state = CharCipherState()
            state.key = key
            val decoded = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                decodeParity = (decodeCounter + 115) % 128
                // The index is captured before advance runs, so each value lands in the slot of
                // the char it came from.
                val index = state.index
                val encoded = chars[state.index]
                val value = unwrapped {
                    cachedMethod(1402162071) {
                        (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }.invoke(null, encoded.code, state, state) as Long
                }
                // The helper's long is XORed with cipherKey xor a fixed constant, and this mask is
                // the same for every char.
                decoded[index] = value xor (cipherKey xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val result = CharArray(decoded.size)
            state.index = 0
            while (state.index < chars.size) {
                val next = decodeParity + 75
                decodeCounter = next % 128
                // Each long is narrowed to its low 16 bits to form one UTF-16 char.
                result[state.index] = decoded[state.index].toInt().toChar()
                advance(state)
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
            }
            out[0] = String(result)
        }

        // Moves the cipher state to the next position.
        private fun advance(state: CharCipherState) {
            // The state is passed as both arguments, and the loops in decode end only if this call
            // moves state.index forward.
            unwrapped {
                cachedMethod(-1754542114) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }

        /**
         * On a miss this reflects once and caches the result under id. The cache is shared with
         * CurrencyParams, so the ids from both classes must stay distinct.
         */
        private inline fun cachedMethod(id: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methodCache.get(id)
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache.put(id, method)
            }
            return method as Method
        }

        // Rethrows the cause of a reflective failure when there is one.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // The cause of InvocationTargetException is the helper's own exception, and
                // exceptions without a cause are rethrown unchanged.
                throw e.cause ?: e
            }
    }
}
