/*
 * Wraps an email address in a value type whose equality and hash use only the address, and whose
 * string form puts the address between a prefix and a suffix built at runtime. Both pieces come
 * from decode, which shifts each input char, passes it through a static method found by reflection
 * and cached in DecoderRegistry.methodCache, then may rotate and reverse the chars. Method names
 * for those lookups come from decodeName, which builds chars from running sums of bytes.
 */
package app

import java.lang.reflect.Method

class EmailAddressHolder(
    private val emailAddress: String,
) {
    override fun toString(): String {
        val emailAddress = this.emailAddress
        // intern returns the pooled copy of the decoded text, so equal prefixes share one String
        // instance.
        val prefix = decode(false, 10, charArrayOf(), 23, 196).intern()
        val builder = StringBuilder(prefix).append(emailAddress)
        val suffix = decode(true, 1, charArrayOf('\u0000'), 1, 141).intern()
        return builder.append(suffix).toString()
    }

    override fun hashCode(): Int {
        return emailAddress.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits; otherwise only another holder with an equal address matches,
        // which keeps equals consistent with hashCode.
        return this === other || other is EmailAddressHolder && emailAddress == other.emailAddress
    }

    companion object {
        private val EMAIL_ADDRESS_HOLDER = byteArrayOf()

        private const val CHAR_KEY = 661538626

        // Decodes an encoded string: shifts each char, maps it through a looked-up transform,
        // then optionally rotates and reverses the result.
        private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, shift: Int): String {
            val state = CharDecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // The shifted char is only an input: the next step passes its code with CHAR_KEY
                // to the cached method and stores the returned Char in its place.
                result[state.index] = state.current + shift
                val index = state.index
                result[index] = invokeCached(2055536084, {
                    (DecoderRegistry.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, result[index].code, CHAR_KEY) as Char
                // state.index is not changed elsewhere in this loop, so the loop ends only through
                // what advance does to the state.
                advance(state)
            }
            if (rotation > 0) {
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // Left rotation by offset: with length 5 and rotation 2, abcde becomes cdeab, as
                // the first two chars move to the end and the rest shift to the front.
                System.arraycopy(copy, 0, result, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, result, 0, length - state.offset)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            return String(result)
        }

        // Steps the decode state through its looked-up handler.
        private fun advance(state: CharDecodeState) {
            invokeCached(-508744446, {
                (DecoderRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }

        // Invokes a static method cached under the key, looking it up on first use;
        // failures are rethrown as their cause when one exists.
        private fun invokeCached(key: Int, findMethod: () -> Method, vararg args: Any?): Any? {
            try {
                var method = DecoderRegistry.methodCache[key]
                if (method == null) {
                    method = findMethod()
                    DecoderRegistry.methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invoke wraps a thrown exception in InvocationTargetException;
                // rethrowing the cause surfaces the target's own exception.
                throw e.cause ?: e
            }
        }

        private fun decodeName(first: Byte, second: Byte, third: Short): String {
            // Each output byte is the running value truncated to a byte; after each byte the value
            // grows by the next source byte, read from index onward.
            var index = 3 - first * 4
            val length = 1 - second * 2
            var position = -1
            var value = third * 2 + 122
            val source = EMAIL_ADDRESS_HOLDER
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += source[index]
            }
        }
    }
}
