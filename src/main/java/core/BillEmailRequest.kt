/*
 * Holds a bill id, a card instance id and an email address, and builds its text form by decoding
 * four fixed label pieces and joining them with the three fields. decodeString turns the input
 * chars into text in up to three stages: a per-character pass through a method found by reflection
 * and cached in ReflectionRegistry, a rotation, and a reordering. The companion's counters belong
 * to the class, not to one instance, so every call to toString, hashCode and equals updates them,
 * and their parity decides which branch later runs.
 */
package core

import java.lang.reflect.Method

class BillEmailRequest(
    private val billUuid: String,
    private val cardInstanceUuid: String,
    private val emailAddressTo: String
)
{
    companion object {
        private val table = byteArrayOf()
        private val tableSize = 144
        private var stepA = 0
        private var stepB = 1
        private var flowCounter = 0
        private var initA = 1
        /**
         * Passed as the second int argument to the reflected per-character method; no shown code
         * changes it.
         */
        private var initB = 661538746

        // Builds a name from the running sum of the table's deltas
        private fun decodeName(base: Short, start: Int, count: Byte, out: Array<Any?>) {
            // The first output byte is 122 - 4 * base, and each later byte adds the next table
            // byte to the running value; output length is 2 * count + 1. With base, start and
            // count all zero, the length is 1, so the loop writes the start value and returns
            // without reading the table.
            var index = 3 - start * 4
            val length = count * 2 + 1
            val source: ByteArray? = table
            var value = 122 - base * 4
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value += index
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source!![index]
                position = next
                value += delta
            }
        }

        private fun decodeString(use_unicode: Boolean, offset_hi: Int, ascii_string: CharArray, length: Int, offset_lo: Int, out: Array<Any?>
        ) {
            val state = DecoderState()
            val intermediate_buf = CharArray(length)
            state.index = 0
            // Each char is first shifted by offset_lo, then replaced by what the reflected method
            // returns for its code and initB.
            while (state.index < length) {
                state.current = ascii_string[state.index]
                intermediate_buf[state.index] = (state.current.code + offset_lo).toChar()
                val position = state.index
                val c = intermediate_buf[position]
                val key = initB
                val decoded: Char
                try {
                    // Methods are looked up once per cache key and reused afterwards, so
                    // reflection cost falls on the first call only.
                    var method = ReflectionRegistry.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero.toInt(), zero, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(2055536084, method)
                    }
                    decoded = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the invoked method's own
                    // exception rather than the reflective one.
                    throw e.cause ?: e
                }
                intermediate_buf[position] = decoded
                // Moves the state on to the next character
                try {
                    var method = ReflectionRegistry.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Example with length 5 and offset_hi 2: the buffer holding abcde becomes cdeab,
            // because the first copy moves the leading two chars to the end and the second moves
            // the other three to the front. offset_hi must not exceed length.
            if (offset_hi > 0) {
                val first = stepB + 57
                stepA = first % 128
                // Rotate left by offset_hi characters
                state.shift = offset_hi
                val t_arr = CharArray(length)
                System.arraycopy(intermediate_buf, 0, t_arr, 0, length)
                System.arraycopy(t_arr, 0, intermediate_buf, length - state.shift, state.shift)
                System.arraycopy(t_arr, state.shift, intermediate_buf, 0, length - state.shift)
                val second = stepB + 23
                stepA = second % 128
            }

            var res = intermediate_buf
            // Whether stepA + 27 is odd picks the branch; the odd branch writes the buffer back to
            // front, so abc becomes cba.
            if (use_unicode) {
                res = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = stepA + 27
                    stepB = step % 128
                    if (step % 2 == 0) {
                        res[state.index] = intermediate_buf[length / state.index * 1]
                    } else {
                        res[state.index] = intermediate_buf[length - state.index - 1]
                    }
                    try {
                        var method = ReflectionRegistry.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // The result comes back through out[0], so every caller passes a one-element array and
            // reads slot 0 afterwards.
            out[0] = String(res)
        }

    }

    override fun toString(): String {
        val i = 1
        val prefixOut = arrayOfNulls<Any>(1)
        // Each label is decoded with fixed arguments and then interned, so repeated calls share
        // one String instance per label.
        decodeString(true, 36, charArrayOf(), 39, 254, prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(billUuid)
        val cardOut = arrayOfNulls<Any>(1)
        decodeString(true, 13, charArrayOf(), 19, 249, cardOut)
        builder.append((cardOut[0] as String).intern()).append(cardInstanceUuid)
        val emailOut = arrayOfNulls<Any>(1)
        decodeString(true, 2, charArrayOf(), 17, 247, emailOut)
        builder.append((emailOut[0] as String).intern()).append(emailAddressTo)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(false, 1, charArrayOf('\u0000'), 1, 197, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        // Feeds flowCounter from initA, which hashCode and equals keep changing.
        val step = initA + 35
        flowCounter = step % 128
        if ((if (step % 2 != 0) 0 else i) == 0) {
            val nothing: Any? = null
            nothing!!.hashCode()
        }
        return result
    }

    /**
     * The branch follows the parity of flowCounter + 35. With flowCounter 0 the step is 35, which
     * is odd, so the result is 31 * (31 * h(billUuid) + h(cardInstanceUuid)) + h(emailAddressTo).
     * initA is set on every call.
     */
    override fun hashCode(): Int {
        val step = flowCounter + 35
        initA = step % 128
        if (step % 2 == 0) {
            return ((billUuid.hashCode() ushr 68) - cardInstanceUuid.hashCode()) * 97 + emailAddressTo.hashCode()
        }
        return 31 * (31 * billUuid.hashCode() + cardInstanceUuid.hashCode()) + emailAddressTo.hashCode()
    }

    /**
     * Fields are compared in order, billUuid first, and the method returns at the first mismatch;
     * the counters change even when it returns early.
     */
    override fun equals(other: Any?): Boolean {
        val step = flowCounter + 39
        initA = step % 128
        if (this === other) return true
        if (other !is BillEmailRequest) return false
        if (billUuid != other.billUuid) return false
        if (cardInstanceUuid != other.cardInstanceUuid) {
            val next = flowCounter + 29
            initA = next % 128
            return false
        }
        return emailAddressTo == other.emailAddressTo
    }


}
