/*
 * Pairs two lists of MerchantEntry, cof and subscriptions, with getters and value semantics.
 * toString gets its labels from the companion's decrypt. decrypt first expands the input with
 * StreamCipherState.expand, keyed from cipherKey. It then rewrites each char after the first four
 * through a reflected xor method and moves the state on through a second reflected method. Both
 * Method objects are cached in DynamicLoader.methods on first use. Most paths also update static
 * counters shared by all instances.
 */
package core

import java.lang.reflect.Method

class MerchantLists(
    private var cof: List<MerchantEntry>,
    private var subscriptions: List<MerchantEntry>
) {

    /**
     * Output is label, cof, label, subscriptions, closing text. Each list is rendered by its own
     * toString.
     */
    override fun toString(): String {
        val cof = this.cof
        val subscriptions = this.subscriptions
        val result = StringBuilder(decrypt(charArrayOf(), 1).intern()).append(cof)
            .append(decrypt(charArrayOf(), 1).intern()).append(subscriptions)
            .append(decrypt(charArrayOf(), 1).intern()).toString()
        flowCounter = (flowCounterNext + 77) % 128
        return result
    }

    override fun hashCode(): Int {
        flowCounterNext = (flowCounter + 51) % 128
        // List hashCode depends on elements and their order. For example, list hashes 2 and 5 give
        // 2*31+5 = 67.
        val result = cof.hashCode() * 31 + subscriptions.hashCode()
        val step = flowCounter + 33
        flowCounterNext = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * Returns the stored List reference itself, not a copy.
     */
    fun getSubscriptions(): List<MerchantEntry> {
        val step = flowCounter + 89
        flowCounterNext = step % 128
        val subscriptions = this.subscriptions
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val next = flowCounterNext + 83
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return subscriptions
    }

    /**
     * Like getSubscriptions, hands back the stored reference.
     */
    fun getCof(): List<MerchantEntry> {
        val step = flowCounter + 47
        flowCounterNext = step % 128
        val cof = this.cof
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return cof
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        if (this !== other) {
            if (other is MerchantLists) {
                // List equality compares elements pairwise and in order.
                if (cof == other.cof && subscriptions == other.subscriptions) {
                    val step = flowCounterNext + 101
                    flowCounter = step % 128
                    if (step % 2 != 0) {
                        (null as Array<Any>?)!!.size
                    }
                    result = true
                }
            } else {
                flowCounter = (flowCounterNext + 11) % 128
            }
        } else {
            val step = flowCounter + 119
            flowCounterNext = step % 128
            if (step % 2 != 0) {
                result = true
            }
            flowCounterNext = (flowCounter + 109) % 128
        }
        return result
    }

    companion object {
        // Counters driving the obfuscated control-flow predicates.
        private var cipherCounter = 0
        private var cipherCounterNext = 1
        private var flowCounter = 0
        private var flowCounterNext = 1

        /**
         * Used twice: xored with a constant to seed expand, and passed unchanged to the xor method
         * for every char.
         */
        private var cipherKey = 3975885567310496585L

        // Decodes an encrypted string literal; the first four chars are the key stream seed.
        private fun decrypt(encoded: CharArray, length: Int): String {
            val state = StreamCipherState()
            val chars = StreamCipherState.expand(cipherKey xor 0xc2633718d77256e4uL.toLong(), encoded, length)
            // Rewriting starts at index 4, leaving the seed chars unchanged.
            state.position = 4
            while (state.position < chars.size) {
                cipherCounter = (cipherCounterNext + 23) % 128
                state.offset = state.position - 4
                val target = state.position
                // position % 4 cycles through the seed chars. For example, position 9 is mixed
                // with chars[1].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                // The offset counts from the first char after the seed, so position 4 has offset
                // 0.
                val offset = state.offset.toLong()
                val key = cipherKey
                try {
                    chars[target] = xorMethod().invoke(null, mixed, offset, key) as Char
                    advanceMethod().invoke(null, state, state)
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so the original exception from the invoked
                    // method reaches the caller.
                    throw e.cause ?: e
                }
                cipherCounter = (cipherCounterNext + 75) % 128
            }
            // Drops the four seed chars from the result.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Looks up a method taking three long parameters once, then returns it from the cache.
         */
        private fun xorMethod(): Method {
            var method = DynamicLoader.methods[-1783642377]
            if (method == null) {
                method = (DynamicLoader.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                DynamicLoader.methods[-1783642377] = method
            }
            return method as Method
        }

        /**
         * Uses the same class and loadClass arguments as xorMethod, but takes the method with two
         * Object parameters.
         */
        private fun advanceMethod(): Method {
            var method = DynamicLoader.methods[-551961777]
            if (method == null) {
                method = (DynamicLoader.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                DynamicLoader.methods[-551961777] = method
            }
            return method as Method
        }
    }
}
