/*
 * Holds a ticket id and a flow type as an immutable pair with value equality: equals compares both
 * strings, and hashCode combines them as 31 times the ticketId hash plus the flowType hash.
 * toString joins the two fields with three text fragments that decode builds at run time. As in
 * FeeList, each method moves the shared companion counters, kept in 0..127 by the modulo. decode
 * makes two passes over its input chars with one DecodeState. The first pass turns each char into
 * a Long through a reflectively loaded method and an XOR mask, and the second narrows those Longs
 * back to chars. Both passes move state.index with a second reflective method, and both methods
 * are cached in ReflectLoader.methodCache by integer id.
 */
package core

import java.lang.reflect.Method

class TicketFlow(private val ticketId: String, private val flowType: String) {

    override fun toString(): String {
        val ticketId = this.ticketId
        val flowType = this.flowType
        // decode writes its result to out[0], so each fragment gets its own one-element array.
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 42293, out)
        // intern gives back the pooled canonical String for the decoded text.
        val prefix = (out[0] as String).intern()
        val builder = StringBuilder(prefix).append(ticketId)
        val out1 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 18793, out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(flowType)
        val out2 = arrayOfNulls<Any>(1)
        decode(charArrayOf('\uac39'), 61379, out2)
        val result = builder1.append((out2[0] as String).intern()).toString()
        val step = counterB + 103
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        val step = counterB + 73
        counterA = step % 128
        // For ticketId "a" (hash 97) and flowType "b" (hash 98), the result is 97*31+98 = 3105;
        // swapping the fields gives a different hash.
        val result = ticketId.hashCode() * 31 + flowType.hashCode()
        val next = counterA + 105
        counterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun getTicketId(): String {
        val step = counterA + 43
        counterB = step % 128
        val ticketId = this.ticketId
        val next = counterB + 21
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return ticketId
    }

    fun getFlowType(): String {
        val step = counterA + 61
        counterB = step % 128
        val flowType = this.flowType
        val next = counterA + 79
        counterB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return flowType
    }

    override fun equals(other: Any?): Boolean {
        // Only a different object goes through the field checks; the same object falls to the true
        // path at the end.
        if (this !== other) {
            if (other !is TicketFlow) {
                val step = counterB + 85
                counterA = step % 128
                return false
            }
            // Both fields are compared with String equality, the same values hashCode uses, so
            // equal objects hash alike.
            if (ticketId != other.ticketId) {
                return false
            }
            if (flowType != other.flowType) {
                val step = counterB + 25
                counterA = step % 128
                return false
            }
            return true
        }
        val step = counterB + 123
        counterA = step % 128
        val next = counterA + 77
        counterB = next % 128
        return true
    }

    companion object {
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * XORed with a constant, this key becomes the mask applied to every Long in decode's first
         * pass; within one call the mask is the same for each char.
         */
        private var stringKey = -8412878963599886882L

        // Decodes an obfuscated string into out[0] using reflectively loaded cipher steps.
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // The same state object is passed as both object arguments to each reflective call,
            // which carries the key and the current index between them.
            val state = DecodeState()
            state.key = key
            // One Long slot for each input char, filled in the first pass and read in the second.
            val values = LongArray(chars.size)
            state.index = 0
            val start = decodeCounterA + 33
            decodeCounterB = start % 128
            // The loop never increments state.index itself; it ends only because the advance call
            // below moves the index forward.
            while (state.index < chars.size) {
                val step = decodeCounterA + 7
                decodeCounterB = step % 128
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    var method = ReflectLoader.methodCache.get(1402162071)
                    if (method == null) {
                        val loaded = (ReflectLoader.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectLoader.methodCache.put(1402162071, loaded)
                        method = loaded
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // The cause of the reflective wrapper is rethrown so callers see the original
                    // exception type.
                    throw e.cause ?: e
                }
                values[index] = value xor (stringKey xor -0x11e10fedc38ae632L)
                try {
                    var method = ReflectLoader.methodCache.get(-1754542114)
                    if (method == null) {
                        val loaded = (ReflectLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectLoader.methodCache.put(-1754542114, loaded)
                        method = loaded
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass needs the whole values array, so it can only start after the first
            // pass has ended.
            val result = CharArray(values.size)
            // The first pass stops only once state.index reaches chars.size, so the index is reset
            // before it is reused.
            state.index = 0
            val restart = decodeCounterA + 5
            decodeCounterB = restart % 128
            while (state.index < chars.size) {
                val step = decodeCounterB + 35
                decodeCounterA = step % 128
                // toInt().toChar() keeps only the low 16 bits; for example, 0x10041 becomes
                // 0x0041, which is 'A'.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectLoader.methodCache.get(-1754542114)
                    if (method == null) {
                        val loaded = (ReflectLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectLoader.methodCache.put(-1754542114, loaded)
                        method = loaded
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}
