/*
 * Holds a ticket ID and an expiry timestamp read from the JSON keys ticketId and
 * transactionExpiryDate, and exposes them through accessors, equals and hashCode. toString joins
 * three strings produced by decodeString with the two field values. decodeString runs a two-pass
 * loop over its input and calls helpers resolved by reflection, which MethodCache keeps under
 * integer keys. The companion's counters are shared by every instance, and the accessors and
 * object methods rewrite them without synchronization.
 */
package common

import java.lang.reflect.Method
import shared.JsonKey

class TransactionTicket
{
    companion object {
        // Counters that only steer the opaque branches below
        private var sliceIndexA: Int = 0
        private var sliceIndexB: Int = 1
        private var slot: Int = 0
        private var bitCursor: Int = 1
        private var seedKey: Long = -8380218391625112803

        // Decodes an encoded string with reflectively resolved helpers and stores it in out[0]
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            // DecodeState carries the key and the running index between this method and the
            // reflective helpers, which receive it as their arguments.
            val state = DecodeState()
            state.key = key
            // The first pass fills one long per input char; the second pass narrows each long to a
            // char.
            val decoded = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val counter = sliceIndexB + 77
                sliceIndexA = counter % 128
                if (counter % 2 != 0) {
                }
                val index = state.index
                val value = try {
                    // The method is looked up once and stored in MethodCache.methods under this
                    // key; later iterations and calls reuse the cached Method.
                    val method = (MethodCache.methods[1402162071] ?: (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>).getMethod("", Integer.TYPE, Object::class.java, Object::class.java).also {
                        MethodCache.methods[1402162071] = it
                    }) as Method
                    method.invoke(null, chars[index].code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets callers see the original exception.
                    throw e.cause ?: e
                }
                // The helper's long is XORed with seedKey and with a fixed constant; the order of
                // the XORs does not change the result.
                decoded[index] = value xor seedKey xor 0xee1ef0123c7519ceu.toLong()
                try {
                    // Nothing else in this loop body changes state.index, so the loop ends only
                    // once this helper moves it forward.
                    val advance = (MethodCache.methods[-1754542114] ?: (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Object::class.java, Object::class.java).also { MethodCache.methods[-1754542114] = it }) as Method
                    advance.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(decoded.size)
            // The index restarts at zero for the second pass, where toInt().toChar() keeps only
            // the low 16 bits of each long.
            state.index = 0
            while (state.index < chars.size) {
                val counter = sliceIndexA + 85
                sliceIndexB = counter % 128
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val advance = (MethodCache.methods[-1754542114] ?: (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Object::class.java, Object::class.java).also { MethodCache.methods[-1754542114] = it }) as Method
                    advance.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
            }
            val text = String(result)
            val counter = sliceIndexA + 1
            sliceIndexB = counter % 128
            if (counter % 2 == 0) {
            }
            // The text is handed back through out[0] rather than returned.
            out[0] = text
        }
    }

    // Both fields start null and are filled only through the JsonKey mapping, since this class has
    // no setters.
    @JsonKey(value = "ticketId") private var ticketId: String? = null
    @JsonKey(value = "transactionExpiryDate") private var transactionExpiryDate: Long? = null

    override fun toString(): String {
        val currentTicketId = ticketId
        val expiryDate = transactionExpiryDate
        val firstChars: CharArray = charArrayOf()
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(firstChars, 10301, firstOut)
        // The pieces are interned and appended in the order piece, ticketId, piece, expiry, piece;
        // a null field appends as the text null.
        val intern = (firstOut[0] as String).intern()
        val builder = java.lang.StringBuilder(intern).append(currentTicketId)
        val charArray: CharArray = charArrayOf()
        val array = arrayOfNulls<Any>(1)
        decodeString(charArray, 2999, array)
        val intern2 = builder.append((array[0] as String).intern()).append(expiryDate)
        val charArray2: CharArray = charArrayOf('\u7afa')
        val array2 = arrayOfNulls<Any>(1)
        decodeString(charArray2, 60037, array2)
        val result = intern2.append((array2[0] as String).intern()).toString()
        val counter = slot + 15
        bitCursor = counter % 128
        if (counter % 2 == 0) {
        }
        return result
    }

    override fun hashCode(): Int {
        // ticketId must be non-null here, or !! throws NullPointerException. The result is the
        // ticketId hash times 31 plus the expiry hash, which is 0 for null; for example, an id
        // hash of 2 with an expiry of 5L gives 2*31+5 = 67.
        val hashCode: Int = ticketId!!.hashCode()
        val expiryDate = transactionExpiryDate
        val expiryHash = if (expiryDate != null) {
            expiryDate.hashCode()
        } else {
            val counter = bitCursor + 57
            slot = counter % 128
            if (counter % 2 != 0) {
            }
            0
        }
        val result = hashCode * 31 + expiryHash
        val counter = bitCursor + 99
        slot = counter % 128
        if (counter % 2 != 0) {
        }
        return result
    }

    fun transactionExpiryDate(): Long? {
        val otherwise = slot + 77
        bitCursor = otherwise % 128
        if (otherwise % 2 == 0) {
        }
        val expiryDate = transactionExpiryDate
        val counter = slot + 57
        bitCursor = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return expiryDate
    }

    fun ticketId(): String? {
        val counter = slot + 39
        bitCursor = counter % 128
        val currentTicketId = this.ticketId
        val otherwise = slot + 95
        bitCursor = otherwise % 128
        if (otherwise % 2 == 0) {
        }
        return currentTicketId
    }

    override fun equals(other: Any?): Boolean {
        var equals = false
        if (this === other) {
            val counter = bitCursor + 49
            slot = counter % 128
            if (counter % 2 == 0) {
                equals = true
            }
        } else if (other !is TransactionTicket) {
            var result = true
            val counter = bitCursor + 113
            slot = counter % 128
            if (counter % 2 == 0) {
                result = false
            }
            val counter2 = bitCursor + 79
            slot = counter2 % 128
            if (counter2 % 2 != 0) {
            }
            return result
        } else if (ticketId != other.ticketId) {
            val otherwise = slot + 71
            bitCursor = otherwise % 128
            val otherwise2 = bitCursor + 17
            slot = otherwise2 % 128
            if (otherwise2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        } else if (transactionExpiryDate == other.transactionExpiryDate) {
            equals = true
        }
        return equals
    }
}
