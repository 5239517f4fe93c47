/*
 * Holds a connection's transport type and two flags, and gives value equality, hashing and a
 * string form. Every method also rewrites the companion counters, which are shared by all
 * instances, and equals and wasDisconnectedNow branch on the parity of those counters. toString
 * builds a suffix at runtime through decode, which uses MRTDData and methods loaded by reflection.
 */
package o

import data.NetworkTransport

class ConnectionModel(
    private val type: NetworkTransport,
    private val isConnected: Boolean,
    private val wasDisconnected: Boolean,
) {
    companion object {
        // Counters only ever move by odd steps, so every parity check on them always goes the same way.
        private var slotA: Int = 0
        private var slotB: Int = 1
        private var lastSlot: Int = 0
        private var nextSlot: Int = 1
        /**
         * Seed value: decode xors it with a fixed constant before the char transform and passes it
         * unchanged to each reflective u call.
         */
        private var key: Long = -1573370096979899312L

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in os[0].
        private fun decode(cs: CharArray, i: Int, os: Array<Any?>) {
            val data = MRTDData()
            val cs2 = MRTDData.transformChars(key xor 0xC2633718D77256E4uL.toLong(), cs, i)
            data.position = 4
            nextSlot = (lastSlot + 11) % 128
            // Nothing in this method moves data.position, so the loop ends only when the
            // reflective w call advances it to cs2.size.
            while (data.position < cs2.size) {
                lastSlot = (nextSlot + 77) % 128
                data.relativePosition = data.position - 4
                val i4 = data.position
                // Each char from index 4 on is xored with one of the first four chars, chosen by
                // index modulo 4; for example, index 6 mixes with index 2.
                val l = (cs2[i4].code xor cs2[i4 % 4].code).toLong()
                val l2 = data.relativePosition.toLong()
                cs2[i4] = try {
                    // Each lookup is cached under a fixed integer key, so the class is loaded and
                    // the method found once and then reused.
                    var method = ReflectionHelper.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass('\u0000', 109, 14) as Class<*>).getMethod("u", Long::class.java, Long::class.java, java.lang.Long.TYPE)
                        ReflectionHelper.methodCache.put(-1783642377, method)
                    }
                    (method as java.lang.reflect.Method).invoke(null, l, l2, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a failure in InvocationTargetException; rethrowing the
                    // cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                try {
                    var method2 = ReflectionHelper.methodCache.get(-551961777)
                    if (method2 == null) {
                        method2 = (ReflectionHelper.loadClass('\u0000', 109, 14) as Class<*>).getMethod("w", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-551961777, method2)
                    }
                    (method2 as java.lang.reflect.Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(cs2, 4, cs2.size - 4)
        }
    }

    override fun toString(): String {
        val prefix = "ConnectionModel(type=" + this.type + ", isConnected=" + this.isConnected + ", wasDisconnected=" + this.wasDisconnected
        val decoded = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u092f', '\u5bec', '\u0906', '\ufaff', '\u8c9b'), 0, decoded)
        // intern() returns the pooled canonical copy of the suffix.
        val result = prefix + (decoded[0] as String).intern()
        slotA = (slotB + 85) % 128
        return result
    }

    override fun hashCode(): Int {
        slotB = (slotA + 7) % 128
        // Combines the fields in the usual 31-multiplier pattern; for example, with isConnected
        // true and wasDisconnected false the result is (h*31+1231)*31+1237, where h is the type's
        // hash.
        val result = (this.type.hashCode() * 31 + this.isConnected.hashCode()) * 31
        val result2 = result + this.wasDisconnected.hashCode()
        slotB = (slotA + 1) % 128
        return result2
    }

    override fun equals(other: Any?): Boolean {
        val check = slotB + 77
        slotA = check % 128
        if (check % 2 != 0) {
            36 / 0
            if (this === other) {
                return true
            }
        } else if (this === other) {
            return true
        }
        if (other is ConnectionModel) {
            // type is compared by reference, so two distinct NetworkTransport objects that are
            // equal by equals still count as different here.
            if (this.type !== other.type) {
                slotA = (slotB + 113) % 128
                return false
            }
            if (this.isConnected != other.isConnected) {
                slotB = (slotA + 1) % 128
                return false
            }
            if (this.wasDisconnected != other.wasDisconnected) {
                return false
            }
            val next = slotB + 31
            slotA = next % 128
            if (next % 2 == 0) {
                return true
            }
            (null as Array<Any?>?)!!.size
            return true
        }
        return false
    }

    fun wasDisconnectedNow(): Boolean {
        slotA = (slotB + 41) % 128
        val result = this.wasDisconnected
        val next = slotB + 43
        slotA = next % 128
        if (next % 2 != 0) {
            58 / 0
        }
        return result
    }

    /**
     * The counter writes change only shared state and never the value returned.
     */
    fun isConnectedNow(): Boolean {
        slotB = (slotA + 69) % 128
        val result = this.isConnected
        slotB = (slotA + 87) % 128
        return result
    }
}
