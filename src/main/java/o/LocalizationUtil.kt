/*
 * Holds a currency string as a value whose equality and hash depend on that string alone, and
 * whose text form places it between two constants rebuilt at run time. toString gets those
 * constants from decodeString, which offsets each char, passes it through a method found by
 * reflection and cached in MethodCache, then may rotate and reverse the chars; decodeBytes builds
 * that method's name. The companion counters and flags are static state shared by all instances
 * and updated as a side effect of these calls.
 */
package o

import common.CharState

import java.lang.reflect.Method

class LocalizationUtil(
    private val currency: String
) {

    override fun toString(): String {
        val currency = this.currency
        val prefix = arrayOfNulls<Any>(1)
        decodeString(false, 7, charArrayOf(), 33, 141, prefix)
        // Each decoded piece comes back in a one-slot array; intern() swaps it for the pooled copy
        // before it is joined around currency.
        val builder = StringBuilder((prefix[0] as String).intern()).append(currency)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(false, 1, charArrayOf('\u0000'), 1, 80, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        flagA = (flagB + 97) % 128
        return result
    }

    override fun hashCode(): Int {
        val step = flagB + 73
        flagA = step % 128
        val hashCode = currency.hashCode()
        // flagB is only read in this class and stays 1, so step is 74, which is even: the throw is
        // skipped and the hash is currency's, just as equals compares only currency.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        flagA = (flagB + 63) % 128
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            flagA = (flagB + 79) % 128
            return true
        }
        if (other !is LocalizationUtil) {
            flagA = (flagB + 1) % 128
            return false
        }
        // For unequal currencies step is 1 + 95 = 96, which is even, so false is returned and the
        // exception is not thrown.
        if (currency != other.currency) {
            val step = flagB + 95
            flagA = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        return true
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val decodeKey: Int = 200
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var flagA: Int = 0
        private var flagB: Int = 1

        private var seed: Int = 661538561

        /** Builds a reflected method name from [encodedBytes] and stores it in os[0]. */
        private fun decodeBytes(base: Byte, start: Int, size: Byte, os: Array<Any?>) {
            // The first output byte is base * 2 + 122 and the length is size * 3 + 1, so size 2
            // gives 7 bytes; each later byte adds the next entry of encodedBytes, starting at
            // index start + 5 because position is bumped before each read.
            var value = base * 2 + 122
            val length: Int = size * 3 + 1
            var position: Int = start + 4
            val bs: ByteArray? = encodedBytes
            val result = ByteArray(length)
            val last = length - 1
            if (bs == null) {
                value = last + value
            }
            var index = 0
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    os[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bs!![position]
                index++
            }
        }

        /** Decodes an encrypted string constant and stores it in os[0]. */
        @JvmStatic
        private fun decodeString(reverse: Boolean, shift: Int, chars: CharArray, len: Int, offset: Int, os: Array<Any?>) {
            val charState = CharState()
            var decoded = CharArray(len)
            charState.index = 0
            // Each char becomes chars[i] + offset and is then replaced by the reflected method's
            // result for that code and seed; charState.index is changed only by the second
            // reflected call, so the loop ends only if that call advances it.
            while (charState.index < len) {
                counterB = (counterA + 45) % 128
                charState.current = chars[charState.index]
                decoded[charState.index] = charState.current + offset
                val position = charState.index
                val mixed = try {
                    // The Method is resolved once per key and kept in MethodCache.methods, so
                    // later chars reuse it without another lookup.
                    var method = MethodCache.methods[2055536084]
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero, minusOne.toInt(), (minusOne + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, decoded[position].code, seed) as Char
                } catch (e: Throwable) {
                    // invoke wraps an exception thrown by the target in InvocationTargetException;
                    // rethrowing its cause surfaces the original exception.
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                // moves charState to the next character
                try {
                    var method = MethodCache.methods[-508744446]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, charState, charState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                counterB = (counterA + 89) % 128
            }
            // A positive shift rotates left: with len 5 and shift 2, 'abcde' becomes 'cdeab', as
            // copy[2..4] moves to the front and copy[0..1] to the end.
            if (shift > 0) {
                charState.shift = shift
                val copy = CharArray(len)
                System.arraycopy(decoded, 0, copy, 0, len)
                System.arraycopy(copy, 0, decoded, len - charState.shift, charState.shift)
                System.arraycopy(copy, charState.shift, decoded, 0, len - charState.shift)
            }
            // Reversal runs after rotation, so 'abcde' rotated by 2 and then reversed gives
            // 'baedc'.
            if (reverse) {
                val reversed = CharArray(len)
                charState.index = 0
                counterB = (counterA + 31) % 128
                while (charState.index < len) {
                    reversed[charState.index] = decoded[len - charState.index - 1]
                    try {
                        var method = MethodCache.methods[-508744446]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, charState, charState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            os[0] = String(decoded)
        }
    }
}
