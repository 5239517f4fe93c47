/*
 * Holds the fee and term values of a credit-card tariff as a data class whose toString output is
 * built from labels decoded at call time. Each label passes through decodeStringValue into
 * decryptString. decryptString resolves round keys through reflective methods cached in
 * ReflectionRegistry.methodCache and unpacks each decoded 64-bit block into four chars.
 * decodeBytes supplies the method name for the first reflective lookup. dispatchAccessor gives a
 * static route that returns productId from a tariff passed in args[0].
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * The seven constructor properties take part in the generated equals, hashCode, copy and
 * componentN functions, while toString is overridden below.
 */
data class CreditCardTariff(
    val administrationDesignatedUser: BigDecimal,
    val administrationHolder: BigDecimal,
    val annualInterest: BigDecimal,
    val cashWithdrawal: BigDecimal,
    val creditPeriod: Int,
    val issueCard: Int,
    val productId: String?
) {

    companion object {
        private const val KEY_SEED = 114

        /**
         * decryptString reads entries 0 through 17 of the keys resolved from this schedule, so it
         * needs at least 18 entries whenever a block is decoded.
         */
        private var keySchedule = IntArray(0)
        /**
         * decryptString derives all three decodeBytes arguments from the first entry, and
         * decodeBytes then reads later entries in order.
         */
        private val KEY_BYTES = byteArrayOf()

        // Routes an accessor call; only the productId accessor is served here.
        @JvmStatic
        fun dispatchAccessor(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
            val selector = first * 319 + second * -317 +
                (second.inv() or (first.inv() or identity).inv()) * -318 +
                ((second.inv() or identity).inv() or (identity.inv() or first or second).inv()) * 318 +
                ((second.inv() or identity.inv() or first).inv() or (first or second or identity).inv()) * 318
            // The three int arguments do not affect the result: the call always returns args[0]'s
            // productId, so args[0] must be a CreditCardTariff.
            return productId(args)
        }

        // Decrypts ints packed two chars each with a 16-round Feistel network keyed by keySchedule.
        private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val keySource = keySchedule
            val keyCopy = IntArray(keySource.size)
            var index = 0
            while (index < keySource.size) {
                val key = keySource[index]
                keyCopy[index] = try {
                    // Each schedule entry is passed through a static one-int method that is looked
                    // up once and cached under -1907295932, so later entries and later calls skip
                    // the reflective lookup.
                    val method = ReflectionRegistry.methodCache.get(-1907295932) ?: run {
                        val clazz = ReflectionRegistry.resolveClass('\u7705', 867, 40) as Class<*>
                        // For example, a first byte of 5 gives the arguments 4, -5 and -4.
                        val firstKey = (KEY_BYTES[0] - 1).toByte()
                        val secondKey = (-KEY_BYTES[0]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(firstKey.toInt(), secondKey.toInt(), (secondKey + 1).toByte().toInt(), name)
                        clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType).also { found ->
                            ReflectionRegistry.methodCache.put(-1907295932, found)
                        }
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in an InvocationTargetException,
                    // so its cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
                index++
            }
            val roundKeys = IntArray(keyCopy.size)
            val roundSource = keySchedule
            val resolvedKeys = IntArray(roundSource.size)
            for (position in roundSource.indices) {
                val key = roundSource[position]
                resolvedKeys[position] = try {
                    val method = ReflectionRegistry.methodCache.get(-1907295932) ?: run {
                        val clazz = ReflectionRegistry.resolveClass('\u7705', 867, 40) as Class<*>
                        val firstKey = (KEY_BYTES[0] - 1).toByte()
                        val secondKey = (-KEY_BYTES[0]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(firstKey.toInt(), secondKey.toInt(), (secondKey + 1).toByte().toInt(), name)
                        clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType).also { found ->
                            ReflectionRegistry.methodCache.put(-1907295932, found)
                        }
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // roundKeys has the schedule's length, so the copy takes every resolved key.
            System.arraycopy(resolvedKeys, 0, roundKeys, 0, roundKeys.size)
            state.position = 0
            // Each pass consumes two ints, one 64-bit block, and writes four chars.
            while (state.position < data.size) {
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                // Two 16-bit halves recombine into each 32-bit half; for example, chars 0x0001 and
                // 0x0002 give left = 0x00010002.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // scheduleKey is applied to roundKeys once before the rounds of each block and
                // once after its output halves are formed.
                BlockCipherState.scheduleKey(roundKeys)
                for (round in 0 until 16) {
                    // In each round, left is XORed with that round's key and mixed; the reflective
                    // call then computes the new right from the state and the mixed value, while
                    // the old right moves to left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val result = try {
                        val method = ReflectionRegistry.methodCache.get(-1961624268) ?: run {
                            (ReflectionRegistry.resolveClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            ).also { found ->
                                ReflectionRegistry.methodCache.put(-1961624268, found)
                            }
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // The swap undoes the exchange made by the last round, and keys 16 and 17 then
                // whiten the two halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val output = intArrayOf(state.left, state.right)
                // ushr keeps sign bits out of the high half before the Char conversion truncates
                // each value to 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.scheduleKey(roundKeys)
                // Chars are placed at twice the int position, so each block's four chars follow
                // the previous block's chars without gaps.
                chars[state.position * 2] = block[0]
                chars[(state.position * 2) + 1] = block[1]
                chars[(state.position * 2) + 2] = block[2]
                chars[(state.position * 2) + 3] = block[3]
                // Advances the state to the next block
                try {
                    // Like the other lookups, this method is resolved once and cached, here under
                    // 1839068945. Nothing else in the loop changes state.position, so the loop
                    // depends on this call to end.
                    val method = ReflectionRegistry.methodCache.get(1839068945) ?: run {
                        (ReflectionRegistry.resolveClass('\u0000', 3321, 39) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        ).also { found ->
                            ReflectionRegistry.methodCache.put(1839068945, found)
                        }
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars form the string, which drops any padding in the last
            // block; length must not exceed twice data's size.
            out[0] = String(chars, 0, length)
        }

        private fun productId(args: Array<Any?>): Any? {
            // A non-tariff argument fails here with a ClassCastException.
            val tariff = args[0] as CreditCardTariff
            return tariff.productId
        }

        // Builds a string from a running difference over KEY_BYTES, one byte per char.
        private fun decodeBytes(lengthKey: Int, offsetKey: Int, valueKey: Int, out: Array<Any?>) {
            val source = KEY_BYTES
            // value starts at 103 minus three times valueKey, and size is 1 minus three times
            // lengthKey; for example, lengthKey -1 gives a 4-byte result.
            var value = 103 - valueKey * 3
            val size = 1 - lengthKey * 3
            var index = offsetKey + 4
            val bytes = ByteArray(size)
            var pos = 0
            // The first byte is the starting value. Each later byte is the previous value minus
            // the next KEY_BYTES entry, read from index offsetKey + 5 onward.
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += -source[index]
                pos = next
            }
        }
    }

    /**
     * Decoded labels and property values alternate in declaration order, and a decoded suffix
     * follows productId; a null productId is appended as the text null.
     */
    override fun toString(): String = StringBuilder()
        .append(decodeStringValue(intArrayOf(), 35))
        .append(administrationDesignatedUser)
        .append(decodeStringValue(intArrayOf(), 23))
        .append(administrationHolder)
        .append(decodeStringValue(intArrayOf(), 17))
        .append(annualInterest)
        .append(decodeStringValue(intArrayOf(), 17))
        .append(cashWithdrawal)
        .append(decodeStringValue(intArrayOf(), 15))
        .append(creditPeriod)
        .append(decodeStringValue(intArrayOf(), 12))
        .append(issueCard)
        .append(decodeStringValue(intArrayOf(), 12))
        .append(productId)
        .append(decodeStringValue(intArrayOf(7681359, -1649881660), 1))
        .toString()

    private fun decodeStringValue(data: IntArray, length: Int): String {
        val out = arrayOfNulls<Any>(1)
        decryptString(data, length, out)
        // intern makes repeated calls for the same label share one String from the JVM pool.
        return (out[0] as String).intern()
    }
}
