/*
 * Holds a branch cost, a home cost and a list of Subscription values, and builds its text form
 * from labels computed at run time. Each label comes from decode, which shifts each char by an
 * offset and maps it through a method found by reflection and cached in ReflectionCache. decode
 * then moves to the next char through advance and may rotate and reverse the array. readName
 * produces the name used for the reflective lookup. hashCode folds the three fields in declaration
 * order.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Every property defaults to zero or an empty list, so DeliveryCosts() is a valid instance, and
 * the data class equals compares all three.
 */
data class DeliveryCosts(
    private val branchDeliveryCost: BigDecimal = BigDecimal.ZERO,
    private val homeDeliveryCost: BigDecimal = BigDecimal.ZERO,
    private val subscriptionsList: List<Subscription> = listOf()
) {
    /**
     * Going by the code, write returns the subscription list and read returns the branch cost.
     */
    fun write() = subscriptionsList
    fun homeDeliveryCost() = homeDeliveryCost
    fun read() = branchDeliveryCost

    companion object {
        private val NAME_BYTES = byteArrayOf()

        private const val CHAR_KEY = 661538632

        // Decodes an encrypted string: shifts each char, runs it through a reflected transform,
        // then optionally rotates and reverses the result.
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The state holds the index, current char and shift that advance also sees. The loop
            // never increments state.index itself and relies on advance to do it.
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Char plus Int adds to the code point, so offset 211 on code 0 gives code 211.
                result[state.index] = state.current + offset
                val index = state.index
                val c = result[index]
                try {
                    // The method is looked up once and stored under a fixed key, so later chars
                    // reuse it.
                    var method = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        readName(zero, zero.toInt(), zero - 1, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    result[index] = (method as Method).invoke(null, c.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the invoked method's own
                    // exception.
                    throw e.cause ?: e
                }
                advance(state)
            }
            // Rotates left by shift: length 5, shift 2 turns abcde into cdeab. The shift must not
            // exceed length.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Position i takes the char at length minus one minus i.
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            // The result goes out through slot 0 of the caller's array.
            out[0] = String(result)
        }

        // Moves the cipher state to the next position through a reflected method.
        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methodCache[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflected method name from the byte table.
        private fun readName(seed: Byte, count: Int, start: Int, out: Array<Any?>) {
            val source = NAME_BYTES
            // With seed 0 and count 0, size is 1 and last is 0. The loop stores one byte and
            // returns before it reads source.
            var value = 122 - seed * 3
            var position = start + 4
            val size = 1 - count * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            if (source == null) {
                value = position + -last
            }
            while (true) {
                position++
                bytes[i] = value.toByte()
                if (i == last) {
                    // This String constructor turns each byte into a char whose high byte is zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = source[position]
                i++
                value += -next
            }
        }
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // Each label is decoded into a fresh one-slot array and interned before it is appended.
        decode(false, 32, charArrayOf(), 51, 211, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(branchDeliveryCost)
        val homeLabel = arrayOfNulls<Any>(1)
        decode(true, 8, charArrayOf(), 19, 205, homeLabel)
        builder.append((homeLabel[0] as String).intern()).append(homeDeliveryCost)
        val subscriptionsLabel = arrayOfNulls<Any>(1)
        decode(false, 2, charArrayOf(), 20, 209, subscriptionsLabel)
        builder.append((subscriptionsLabel[0] as String).intern()).append(subscriptionsList)
        val suffix = arrayOfNulls<Any>(1)
        decode(true, 1, charArrayOf('\u0000'), 1, 151, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the same 31-multiplier fold as the generated data class hash, over the same three
     * fields in the same order.
     */
    override fun hashCode() = (branchDeliveryCost.hashCode() * 31 + homeDeliveryCost.hashCode()) * 31 + subscriptionsList.hashCode()
}
