/*
 * Holds one fund holding's figures (color, currency, name, profitability amount and percent, fund
 * id and three invested values), eight of them tagged with JsonField names, and exposes each
 * through a read-only accessor. Most accessors return their field directly, while
 * intermediaryInvestedValue goes through the companion's dispatch, which casts its argument back
 * to the instance and reads the field. toString interleaves the field values with separator
 * strings decoded on each call by decodeKeyed and decodeChars from the companion's tables, using
 * helper methods found by reflection and kept in ReflectionCache.methodCache. equals and hashCode
 * use the same nine fields in the same order, so equal objects hash alike.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Every field is nullable, and color is the only one without a JsonField name.
 */
class FundInvestment(
    private val color: String?,
    @field:JsonField(value = "currency")
    private val currency: String?,
    @field:JsonField(value = "fundName")
    private val fundName: String?,
    @field:JsonField(value = "fundProfitability")
    private val fundProfitability: BigDecimal?,
    @field:JsonField(value = "fundProfitabilityPercent")
    private val fundProfitabilityPercent: BigDecimal?,
    @field:JsonField(value = "idFund")
    private val idFund: Int?,
    @field:JsonField(value = "intermediaryInvestedValue")
    private val intermediaryInvestedValue: BigDecimal?,
    @field:JsonField(value = "investedValue")
    private val investedValue: BigDecimal?,
    @field:JsonField(value = "investedValueRon")
    private val investedValueRon: BigDecimal?
) {
    /**
     * The marker byte is never read; text fields get empty strings, numbers get BigDecimal.ZERO
     * and idFund gets 0, so no field built here is null.
     */
    constructor(marker: Byte) : this(
        "", "", "", BigDecimal.ZERO, BigDecimal.ZERO, 0, BigDecimal.ZERO, BigDecimal.ZERO,
        BigDecimal.ZERO
    )

    /**
     * Gives the same non-null defaults as the marker constructor; the byte passed has no effect.
     */
    constructor() : this(0.toByte())

    companion object {
        // Delta table walked by decodeBytes, starting at index start * 3 + 4.
        private val encodedBytes = byteArrayOf()
        private const val constant = 160
        // Char table shared by every decodeKeyed call, each reading its own slice at the given
        // offset.
        private val data = charArrayOf()
        // Passed unchanged as the seed argument of the mixing helper in decodeKeyed.
        private val stateLow = -9140678413217170984L
        // Combined with a fixed constant into the mask that decodeChars XORs onto each value.
        private val stateHigh = 9139481526290941737L

        // Routes to the field reader; the numeric arguments are not used.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, check: Int, identity: Int): Any? {
            return readIntermediaryInvestedValue(args)
        }

        private fun readIntermediaryInvestedValue(args: Array<Any?>): Any? {
            // Throws ClassCastException if args[0] is not a FundInvestment, and
            // ArrayIndexOutOfBoundsException if args is empty.
            val investment = args[0] as FundInvestment
            return investment.intermediaryInvestedValue
        }

        // Decodes a string from the shared char table through reflectively resolved helpers.
        private fun decodeKeyed(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor's index is changed only by the reflectively invoked advance helper, so
            // both loops end only if that helper moves the index forward.
            val cursor = DecodeCursor()
            val buf = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Reads data[index + offset], so offset + length must not exceed the size of data.
                val ch = data[cursor.index + offset]
                val raw = try {
                    // Each helper is resolved once under a fixed integer key and reused on later
                    // calls from the cache.
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The helper's method name is built by decodeBytes rather than held as a
                        // literal.
                        decodeBytes(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, ch.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets callers see the helper's own exception.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val seed = stateLow
                // Mixes the char's raw value with its index, the stateLow seed and the key's code,
                // so equal chars at different positions can give different results.
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, raw, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stores at the position captured before the advance helper runs, so the write
                // lands on the slot just read.
                buf[position] = mixed
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass narrows each long to a char; toInt().toChar() keeps the low 16 bits,
            // e.g. 0x10041 becomes 0x41.
            val chars = CharArray(buf.size)
            // Reset so the second pass starts again at index 0, using the same advance helper as
            // the first pass.
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = buf[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers read the decoded text back from out[0].
            out[0] = String(chars)
        }

        // Decodes the given chars with a key through reflectively resolved helpers.
        private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
            val cursor = CharCursor()
            // The key rides on the cursor so the helper, which receives the cursor, can read it.
            cursor.key = key
            val buf = LongArray(chars.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val position = cursor.index
                val ch = chars[cursor.index]
                val raw = try {
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, ch.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both XOR operands are constants, so every position gets the same mask, and
                // applying it twice restores the value.
                buf[position] = raw xor (stateHigh xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Same narrowing pass as in decodeKeyed: the low 16 bits of each long become one char.
            val result = CharArray(buf.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                result[cursor.index] = buf[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from the encoded byte table.
        private fun decodeBytes(start: Byte, seed: Short, length: Byte, out: Array<Any?>) {
            val bytes = encodedBytes
            // Starting value, source index and size all come from the arguments, e.g. length 2
            // gives size 5, so four deltas are read from bytes[source] onward.
            var value = seed * 4 + 112
            var source = start * 3 + 4
            val size = length * 2 + 1
            val buf = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                // toByte keeps only the low 8 bits of value, so a running value outside the byte
                // range wraps.
                buf[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255, avoiding negative
                    // codes.
                    out[0] = String(CharArray(buf.size) { (buf[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each next value is the previous one minus a delta, and the last slot is written
                // before any further read, so a table of size - 1 deltas is enough.
                val delta = bytes[source]
                position++
                source++
                value += -delta
            }
        }
    }

    fun investedValue(): BigDecimal? {
        return investedValue
    }

    fun intermediaryInvestedValue(): BigDecimal? {
        // Returns the same value as the intermediaryInvestedValue field, but through the
        // companion's dispatch.
        return dispatch(
            arrayOf<Any?>(this), 1842176171, -1842176171,
            System.identityHashCode(this)
        ) as BigDecimal?
    }

    fun idFund(): Int? {
        return idFund
    }

    fun fundProfitabilityPercent(): BigDecimal? {
        return fundProfitabilityPercent
    }

    fun fundProfitability(): BigDecimal? {
        return fundProfitability
    }

    fun fundName(): String? {
        return fundName
    }

    fun currency(): String? {
        return currency
    }

    fun color(): String? {
        return color
    }

    override fun toString(): String {
        val cs = arrayOfNulls<Any>(1)
        // The eight decodeKeyed slices are back to back in data: offsets 0, 16, 27, 47, 74, 83, 99
        // and 118 with lengths 16, 11, 20, 27, 9, 16, 19 and 1 cover chars 0 to 118.
        decodeKeyed(16, '\u18d4', 0, cs)
        // intern returns the pooled instance for equal text, so repeated toString calls share one
        // copy of each separator.
        val prefix: String = (cs[0] as String).intern()
        // Fields are appended in declaration order, each after its separator, and StringBuilder
        // writes a null field as "null".
        return StringBuilder(prefix).append(color).append(
            run {
                val cs = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 13591, cs)
                (cs[0] as String).intern()
            }
        ).append(currency).append(
            run {
                val cs = arrayOfNulls<Any>(1)
                decodeKeyed(11, '\u81fe', 16, cs)
                (cs[0] as String).intern()
            }
        ).append(fundName).append(
            run {
                val cs = arrayOfNulls<Any>(1)
                decodeKeyed(20, '\ua53a', 27, cs)
                (cs[0] as String).intern()
            }
        ).append(fundProfitability).append(
            run {
                val cs = arrayOfNulls<Any>(1)
                decodeKeyed(27, '\u7e3b', 47, cs)
                (cs[0] as String).intern()
            }
        ).append(fundProfitabilityPercent).append(
            run {
                val cs = arrayOfNulls<Any>(1)
                decodeKeyed(9, '\u0000', 74, cs)
                (cs[0] as String).intern()
            }
        ).append(idFund).append(
            run {
                val cs = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 33679, cs)
                (cs[0] as String).intern()
            }
        ).append(intermediaryInvestedValue).append(
            run {
                val cs = arrayOfNulls<Any>(1)
                decodeKeyed(16, '\u3354', 83, cs)
                (cs[0] as String).intern()
            }
        ).append(investedValue).append(
            run {
                val cs = arrayOfNulls<Any>(1)
                decodeKeyed(19, '\u0000', 99, cs)
                (cs[0] as String).intern()
            }
        ).append(investedValueRon).append(
            run {
                val cs = arrayOfNulls<Any>(1)
                decodeKeyed(1, '\u0000', 118, cs)
                (cs[0] as String).intern()
            }
        ).toString()
    }

    override fun hashCode(): Int {
        val colorHash = color?.hashCode() ?: 0
        val currencyHash = currency?.hashCode() ?: 0
        val fundNameHash = fundName?.hashCode() ?: 0
        val fundProfitabilityHash = fundProfitability?.hashCode() ?: 0
        val fundProfitabilityPercentHash = fundProfitabilityPercent?.hashCode() ?: 0
        val idFundHash = idFund?.hashCode() ?: 0
        val intermediaryInvestedValueHash = intermediaryInvestedValue?.hashCode() ?: 0
        val investedValueHash = investedValue?.hashCode() ?: 0
        val investedValueRonHash = investedValueRon?.hashCode() ?: 0
        // Nests multiplications by 31 in field order, with a null field counting as 0 and Int
        // overflow wrapping; if only investedValue is non-null the result is its hash times 31,
        // and if only investedValueRon is non-null it is that hash alone.
        return (((((((colorHash * 31 + currencyHash) * 31 + fundNameHash) * 31 + fundProfitabilityHash) * 31 +
            fundProfitabilityPercentHash) * 31 + idFundHash) * 31 + intermediaryInvestedValueHash) * 31 +
            investedValueHash) * 31 + investedValueRonHash
    }

    /**
     * Compares the same nine fields as hashCode; BigDecimal equality and hashing depend on scale,
     * so 1.0 and 1.00 make objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The class is not open, so this check accepts only FundInvestment itself and rejects
        // null.
        if (other !is FundInvestment) {
            return false
        }
        if (color != other.color) {
            return false
        }
        if (currency != other.currency) {
            return false
        }
        if (fundName != other.fundName) {
            return false
        }
        if (fundProfitability != other.fundProfitability) {
            return false
        }
        if (fundProfitabilityPercent != other.fundProfitabilityPercent) {
            return false
        }
        if (idFund != other.idFund) {
            return false
        }
        if (intermediaryInvestedValue != other.intermediaryInvestedValue) {
            return false
        }
        if (investedValue != other.investedValue) {
            return false
        }
        return investedValueRon == other.investedValueRon
    }
}
