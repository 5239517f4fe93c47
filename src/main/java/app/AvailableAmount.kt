/*
 * Holds an available amount with its currency and an exceeded flag, and exposes them through
 * getters, value equality, a hash code and a text form. The text form joins the three fields with
 * literal pieces that the companion's decode produces and writes into a one-slot array. Every
 * public method also advances the shared companion counters accessTick and accessTock, so all
 * instances mutate the same static state with no synchronization.
 */
package app

import java.lang.reflect.Method

class AvailableAmount(
    private val amountAvailable: Double,
    private val currency: String,
    private val exceeded: Boolean
) {
    /**
     * Each literal piece comes from decode into a fresh one-slot array and is interned before
     * being appended, so the order of the appends fixes the layout of the result.
     */
    override fun toString(): String {
        val amountAvailable = this.amountAvailable
        val currency = this.currency
        val exceeded = this.exceeded
        val os = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 21499, os)
        val builder = StringBuilder((os[0] as String).intern()).append(amountAvailable)
        val os1 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 14653, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(currency)
        val os2 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 33547, os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(exceeded)
        val os3 = arrayOfNulls<Any>(1)
        decode(charArrayOf('\ud1d4'), 20897, os3)
        val result = builder2.append((os3[0] as String).intern()).toString()
        // The counters are taken modulo 128, so they stay in 0..127; for example, accessTock 1
        // gives (1 + 57) % 128 = 58.
        val i = accessTock + 57
        accessTick = i % 128
        return result
    }

    override fun hashCode(): Int {
        val i = accessTick + 73
        accessTock = i % 128
        // In the odd branch the hash combines the three field hashes with the usual multiply-by-31
        // chaining, in field order.
        val result: Int = if (i % 2 != 0) {
            (amountAvailable.hashCode() * 31 + currency.hashCode()) * 31 + exceeded.hashCode()
        } else {
            (((amountAvailable.hashCode() - 91) shl currency.hashCode()) shl 126) shr exceeded.hashCode()
        }
        val i2 = accessTick + 53
        accessTock = i2 % 128
        return result
    }

    fun isExceeded(): Boolean {
        val i = accessTick + 117
        accessTock = i % 128
        val exceeded = this.exceeded
        val i1 = accessTick + 117
        accessTock = i1 % 128
        if (i1 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return exceeded
    }

    fun getCurrency(): String {
        val i = accessTock + 13
        accessTick = i % 128
        val currency = this.currency
        val i1 = accessTick + 111
        accessTock = i1 % 128
        if (i1 % 2 == 0) {
            val quotient = 60 / 0
        }
        return currency
    }

    fun getAmountAvailable(): Double {
        val i = accessTick + 15
        accessTock = i % 128
        val amountAvailable = this.amountAvailable
        if (i % 2 == 0) {
            val quotient = 84 / 0
        }
        val i1 = accessTick + 75
        accessTock = i1 % 128
        if (i1 % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return amountAvailable
    }

    /**
     * The result starts as false, and each early return hands back that value unless its branch
     * sets it first.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        val i = accessTock + 5
        accessTick = i % 128
        if (this === other) {
            val i2 = accessTick + 59
            accessTock = i2 % 128
            if (i2 % 2 != 0) {
                result = true
            }
            return result
        }
        if (other !is AvailableAmount) {
            val i2 = accessTock + 33
            accessTick = i2 % 128
            if (i2 % 2 != 0) {
                result = true
            }
            return result
        }
        // Double.compareTo is used rather than ==, so NaN matches NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Double.hashCode.
        if (amountAvailable.compareTo(other.amountAvailable) != 0) {
            return result
        }
        if (currency != other.currency) {
            val i2 = accessTick + 71
            accessTock = i2 % 128
            return result
        }
        if (exceeded != other.exceeded) {
            return result
        }
        val i2 = accessTick + 29
        accessTock = i2 % 128
        result = true
        return result
    }

    /**
     * These counters are shared by every instance and every call, and no method reads them for a
     * returned value except through the parity checks.
     */
    companion object {
        private var decodeTick = 0
        private var decodeTock = 1
        private var accessTick = 0
        private var accessTock = 1
        private const val CIPHER_KEY = -5378726114095347661L

        // Decodes the given characters with reflectively loaded routines and stores the string in out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // DecodeState carries the key and the running index between this loop and the
            // reflective calls that receive it.
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val i = decodeTick + 87
                decodeTock = i % 128
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // The reflected method is looked up once under a fixed integer key and then
                    // reused from the registry cache on later calls.
                    var method = MethodRegistry.methods.get(1402162071)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodRegistry.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps the callee's exception, so the cause is rethrown to
                    // surface the original error; if there is none, the wrapper itself is
                    // rethrown.
                    throw e.cause ?: e
                }
                // Each value returned by the reflective call is XORed with a constant built from
                // two long literals before it is stored at the index read before the call.
                values[index] = value xor (CIPHER_KEY xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // Converting through toInt then toChar keeps only the low 16 bits of each long
                // value.
                decoded[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            val text = String(decoded)
            val i = decodeTock + 73
            decodeTick = i % 128
            // The decoded text is handed back through out[0] rather than a return value, which is
            // why callers allocate a one-slot array first.
            out[0] = text
        }

        // Moves the decode state to the next character.
        private fun advance(state: DecodeState) {
            // Both loops in decode stop only once this call has moved state.index up to
            // chars.size.
            try {
                var method = MethodRegistry.methods.get(-1754542114)
                if (method == null) {
                    method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodRegistry.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // As in decode, the cause of a reflective failure is rethrown so callers see the
                // underlying exception.
                throw e.cause ?: e
            }
        }
    }
}
