/*
 * Holds a product identifier, a credit period and two BigDecimal administration amounts, and gives
 * them value semantics. equals and hashCode both cover all four fields. toString places each field
 * value after a label that the companion's decode builds at call time from a segment of
 * ENCODED_CHARS. decode transforms each char by calling static methods on classes from
 * ClassResolver. Each method is found by reflection only once and then kept in
 * ClassResolver.methodCache under a fixed integer key, so later calls skip the lookup.
 */
package core

import java.lang.reflect.Method
import java.math.BigDecimal

class CreditAdministrationFees {
    private var productId: String? = null
    private var creditPeriod: Int = 0
    private var administrationDesignatedUser: BigDecimal? = null
    private var administrationHolder: BigDecimal? = null

    fun getProductId(): String? = productId

    fun getCreditPeriod(): Int = creditPeriod

    fun getAdministrationHolder(): BigDecimal? = administrationHolder

    fun getAdministrationDesignatedUser(): BigDecimal? = administrationDesignatedUser

    override fun hashCode(): Int {
        // Starts from the holder amount and folds in each later field as 31 * result + field hash.
        // The !! operator throws NullPointerException while either amount is null.
        var result = administrationHolder!!.hashCode()
        result = 31 * result + administrationDesignatedUser!!.hashCode()
        result = 31 * result + creditPeriod
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so a missing product id
        // hashes without throwing.
        result = 31 * result + productId.hashCode()
        return result
    }

    override fun toString(): String {
        val administrationHolder = this.administrationHolder
        val administrationDesignatedUser = this.administrationDesignatedUser
        val creditPeriod = this.creditPeriod
        val productId = this.productId
        val prefix = arrayOfNulls<Any>(1)
        decode(52, '\u0000', 0, prefix)
        // The labels come from back-to-back ENCODED_CHARS ranges of lengths 52, 31, 15, 12 and 1
        // at offsets 0, 52, 83, 98 and 110. Each range starts where the previous one ends, for
        // example 52+31=83 and 98+12=110. StringBuilder.append writes a null field as the text
        // null.
        val builder = StringBuilder((prefix[0] as String).intern()).append(administrationHolder)
        val designatedUserLabel = arrayOfNulls<Any>(1)
        decode(31, '\u0000', 52, designatedUserLabel)
        builder.append((designatedUserLabel[0] as String).intern()).append(administrationDesignatedUser)
        val creditPeriodLabel = arrayOfNulls<Any>(1)
        decode(15, '\u0000', 83, creditPeriodLabel)
        builder.append((creditPeriodLabel[0] as String).intern()).append(creditPeriod)
        val productIdLabel = arrayOfNulls<Any>(1)
        decode(12, '\u0000', 98, productIdLabel)
        builder.append((productIdLabel[0] as String).intern()).append(productId)
        val suffix = arrayOfNulls<Any>(1)
        decode(1, '\u0000', 110, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is CreditAdministrationFees) return false
        // BigDecimal == delegates to equals, which also compares scale, so holder amounts of 1.0
        // and 1.00 make two objects unequal.
        return administrationHolder == other.administrationHolder && administrationDesignatedUser == other.administrationDesignatedUser && creditPeriod == other.creditPeriod && productId == other.productId
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 181
        private val ENCODED_CHARS = charArrayOf()
        private const val DECODE_KEY = -532086060223078699L

        // Decodes `length` chars starting at `offset` of ENCODED_CHARS through reflectively resolved helpers.
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val state = DecoderState()
            val values = LongArray(length)
            state.index = 0
            try {
                while (state.index < length) {
                    val slot = state.index
                    val encoded = ENCODED_CHARS[state.index + offset]
                    // The Method is resolved only when the cache has no entry for this key.
                    // Storing it lets every later char, and every later decode call, reuse it.
                    var charMethod = ClassResolver.methodCache[-1906896943]
                    if (charMethod == null) {
                        val type = ClassResolver.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // NAME_SEED 181 and 3 is 1, so first is 1 and second is 0. decodeName then
                        // gets start -1 and builds a name of 0*2+1 = 1 byte.
                        val first = (NAME_SEED and 3).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second, (second - 1).toByte().toShort(), name)
                        charMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache[-1906896943] = charMethod
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    val position = state.index.toLong()
                    var mixMethod = ClassResolver.methodCache[-1618389283]
                    if (mixMethod == null) {
                        mixMethod = (ClassResolver.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ClassResolver.methodCache[-1618389283] = mixMethod
                    }
                    values[slot] = (mixMethod as Method).invoke(null, charValue, position, DECODE_KEY, key.code) as Long
                    // The loop index moves only through advance, which invokes a cached method
                    // with the state as both arguments.
                    advance(state)
                }
                // A second pass turns the Long results into chars; toInt().toChar() keeps only the
                // low 16 bits of each value.
                val chars = CharArray(values.size)
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps a failure of the called method in InvocationTargetException,
                // so rethrowing the cause surfaces the original exception. A Throwable without a
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Moves the decoder state to the next position.
        private fun advance(state: DecoderState) {
            var method = ClassResolver.methodCache[-583565890]
            if (method == null) {
                val type = ClassResolver.loadClass('\u0000', 456, 37) as Class<*>
                val first: Byte = 0
                val second: Byte = first
                val name = arrayOfNulls<Any>(1)
                // With first and second both zero, start is -1 and size is 1. decodeName writes
                // its single byte and returns before it reads NAME_BYTES.
                decodeName(first, second, (second - 1).toByte().toShort(), name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ClassResolver.methodCache[-583565890] = method
            }
            (method as Method).invoke(null, state, state)
        }

        private fun decodeName(first: Byte, second: Byte, start: Short, out: Array<Any?>) {
            // The first byte is 116 minus four times first, and the name holds second * 2 + 1
            // bytes. Each later byte adds the next NAME_BYTES entry to the running value. Because
            // index is raised before each read, reading begins at index start + 5.
            var value = 116 - first * 4
            val size = second * 2 + 1
            var index = start + 4
            val bytes = NAME_BYTES
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps every byte to the char with the same low byte and a zero high byte
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += bytes[index]
                position++
            }
        }
    }
}
