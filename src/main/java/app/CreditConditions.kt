/*
 * Holds the figures of a credit offer as BigDecimal values plus a product type string and a
 * StaticCosts object, and gives them value equality, hashing and a text form. toString builds its
 * labels with decodeString, which maps a small int, char or byte array through a character table
 * and a key, both produced by static methods that are found by reflection. invokeCached finds each
 * such method once through ReflectionCache, naming it with decodeName over NAME_TABLE, and reuses
 * the cached Method on later calls. equals and hashCode read the same eight fields in the same
 * order.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

class CreditConditions(
    val creditCost: BigDecimal,
    val dae: BigDecimal,
    val limitAmount: BigDecimal,
    val maxAmount: BigDecimal,
    val minLimit: BigDecimal,
    val totalPayableAmount: BigDecimal,
    val productType: String,
    val staticCosts: StaticCosts
) {
    override fun toString(): String {
        // The labels between the values are decoded at runtime.
        val decoded = arrayOfNulls<Any>(1)
        // Each call overwrites decoded[0], so each label has to be read right after the call that
        // filled it and before the next call.
        decodeString(null, 127, null, ByteArray(0), decoded)
        // The cast relies on decodeString having stored a String in out[0]; intern returns the
        // canonical instance of that text.
        val str: String = (decoded[0] as String).intern()
        val builder: StringBuilder = StringBuilder(str).append(creditCost)
        decodeString(null, 127, null, ByteArray(0), decoded)
        builder.append((decoded[0] as String).intern()).append(dae)
        decodeString(null, 127, null, ByteArray(0), decoded)
        builder.append((decoded[0] as String).intern()).append(limitAmount)
        decodeString(null, 127, null, ByteArray(0), decoded)
        builder.append((decoded[0] as String).intern()).append(maxAmount)
        decodeString(null, 127, null, ByteArray(0), decoded)
        builder.append((decoded[0] as String).intern()).append(minLimit)
        decodeString(null, 127, null, ByteArray(0), decoded)
        builder.append((decoded[0] as String).intern()).append(totalPayableAmount)
        decodeString(null, 127, null, ByteArray(0), decoded)
        builder.append((decoded[0] as String).intern()).append(productType)
        decodeString(null, 127, null, ByteArray(0), decoded)
        builder.append((decoded[0] as String).intern()).append(staticCosts)
        // The closing label comes from a one-element byte array, so the byte loop in decodeString
        // runs exactly once for it: the index is -98 + 127 = 29.
        decodeString(null, 127, null, byteArrayOf(-98), decoded)
        return builder.append((decoded[0] as String).intern()).toString()
    }

    public override fun hashCode(): Int {
        // This is the usual multiply-by-31 fold over the fields in declaration order. Int overflow
        // wraps silently. BigDecimal.hashCode depends on scale, so it agrees with the
        // scale-sensitive comparison in equals.
        val result = ((((((creditCost.hashCode() * 31 + dae.hashCode()) * 31 + limitAmount.hashCode()) * 31
                + maxAmount.hashCode()) * 31 + minLimit.hashCode()) * 31 + totalPayableAmount.hashCode()) * 31
                + productType.hashCode()) * 31 + staticCosts.hashCode()
        return result
    }

    /**
     * Returns false at the first field that differs, checking fields in the same order hashCode
     * folds them.
     */
    public override fun equals(here: Any?): Boolean {
        if (this === here) {
            return true

        } else {
            // After this check, the smart cast lets the other object's fields be read directly.
            if (here !is CreditConditions) {
                return false

            } else {
                // For BigDecimal, != calls equals, which also compares scale: 2.0 and 2.00 count
                // as different here.
                if (creditCost != here.creditCost) {
                    return false

                } else {
                    if (dae != here.dae) {
                        return false

                    } else {
                        if (limitAmount != here.limitAmount) {
                            return false

                        } else {
                            if (maxAmount != here.maxAmount) {
                                return false
                            } else {
                                if (minLimit != here.minLimit) {
                                    return false
                                } else {
                                    if (totalPayableAmount != here.totalPayableAmount) {
                                        return false
                                    } else {
                                        if (productType != here.productType) {
                                            return false
                                        } else {
                                            if (staticCosts != here.staticCosts) {
                                                return false
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    companion object {
        /**
         * Its size gives advanceSeed in decodeString, and decodeName subtracts its entries one by
         * one to build method names.
         */
        private val NAME_TABLE: ByteArray? = byteArrayOf()
        private val alphabet: CharArray? = charArrayOf()
        /**
         * This value is never used as is. It is first passed through a reflected method, and the
         * result becomes the subtraction key.
         */
        private const val DECODE_KEY: Int = -1975575545
        /**
         * These two flags choose the input array. With decodeFromBytes true, only the byte path at
         * the end runs.
         */
        private val decodeFromChars: Boolean = true
        private val decodeFromBytes: Boolean = true

        /**
         * Reads the input from its last element to its first. Each element plus or minus offset
         * indexes the table, and key is subtracted from that char. The byte path adds offset,
         * while the int and char paths subtract it.
         */
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val state = StringDecodeState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val length = source.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    mapped[i] = invokeCached(
                        678113782, 456, 37, 0.toByte(), 0.toByte(),
                        arrayOf(Int::class.javaPrimitiveType!!), source[i].code
                    ) as Char
                }
                table = mapped
            } else {
                table = source
            }
            // The Method lookup is cached, but the method is invoked again on every decodeString
            // call.
            val key = invokeCached(
                1899903855, 1410, 37, 1.toByte(), 0.toByte(),
                arrayOf(Int::class.javaPrimitiveType!!), DECODE_KEY
            ) as Int
            // Advancing the index is delegated to a method resolved at runtime.
            val advanceSeed = NAME_TABLE!!.size.toByte()
            // This value is passed on as nameCount, so decodeName builds the method name from it.
            val advanceCount = (advanceSeed - 4).toByte()
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    state.length = chars!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        decoded[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        // The loop has no increment of its own. It ends only through the reflected
                        // call, which gets the shared state object as both arguments.
                        invokeCached(
                            -1584789702, 1597, 19, advanceSeed, advanceCount,
                            arrayOf(Any::class.java, Any::class.java), state, state
                        )
                    }
                    out[0] = String(decoded)
                    return
                }
                state.length = ints!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    // Unlike the other two paths, this one advances the index itself.
                    state.index++
                }
                out[0] = String(decoded)
                return
            }
            state.length = bytes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                invokeCached(
                    -1584789702, 1597, 19, advanceSeed, advanceCount,
                    arrayOf(Any::class.java, Any::class.java), state, state
                )
            }
            out[0] = String(decoded)
        }

        // Looks up (and caches) a static method by its encoded owner and name, then invokes it.
        private fun invokeCached(
            cacheKey: Int,
            classOffset: Int,
            classLength: Int,
            nameSeed: Byte,
            nameCount: Byte,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // The cache is keyed by the caller's cacheKey. On a miss, the owner class and
                // method name are rebuilt and stored, so later calls skip both.
                var method: Any? = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameSeed, nameCount.toShort(), nameCount.toInt(), name)
                    // getMethod finds public methods only, and the parameter types must match
                    // exactly.
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                // A null receiver means the method is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException from invoke so callers see the callee's
                // own exception. A throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        /**
         * The result has 1 - 4*count bytes, and reading starts at table index 4 - 4*offsetSeed.
         * For example, count = -1 gives 5 bytes read from index 8. The first byte is 101 - seed,
         * and each later byte subtracts the next table entry. A count of 0 gives a single byte and
         * reads nothing, while a count of 1 or more makes the size negative, and ByteArray throws.
         */
        private fun decodeName(seed: Byte, count: Short, offsetSeed: Int, out: Array<Any?>) {
            val table: ByteArray? = NAME_TABLE
            val start = 4 - offsetSeed * 4
            var value = 101 - seed
            val size = 1 - count * 4
            val result = ByteArray(size)
            var written = 0
            var tableIndex = start
            // With no table, index and value are shifted. Any name longer than one byte then
            // throws at table!!.
            if (table == null) {
                tableIndex++
                value += -start
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to one char from 0 to 255, so the name has exactly
                    // size characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![tableIndex]
                written = next
                tableIndex++
                value += -step
            }
        }
    }
}
