/*
 * Turns a BillModel into a BillPaymentModel. Most fields are copied straight across, and the due
 * date is formatted with a pattern string that decodeString rebuilds at run time. decodeString
 * maps each stored char to a long through two reflectively loaded static helpers, then narrows the
 * results back to chars. decodeName builds those helpers' method names from KEY_BYTES. Resolved
 * Method objects are kept in DynamicClasses.methodCache under fixed int keys, so the reflective
 * lookup runs only when the cache has no entry for that key.
 */
package app

import core.CurrencyCode
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.model.BillModel
import ro.fenbeto.feature_pago.model.BillPaymentModel
import shared.DateFormatter

public object BillPaymentMapper {
    /**
     * Byte table read by decodeName; its first byte also supplies the length, shift and start
     * arguments that decodeString passes to decodeName.
     */
    private val KEY_BYTES: ByteArray = byteArrayOf()
    private val KEY_SEED: Int = 113
    private var decodeCounter: Int = 0
    private var decodeStep: Int = 1
    private var mapStep: Int = 0
    private var mapCounter: Int = 1
    /**
     * Source chars for decodeString; one call reads length entries starting at offset.
     */
    private var encodedChars: CharArray = charArrayOf()
    /**
     * Passed to the mixing helper for every char, as the third long, alongside the char's index
     * and the caller's key char.
     */
    private var decodeKey: Long = 1217637707119128008L

    /**
     * Reads each field once and passes them by position to the BillPaymentModel constructor, so
     * their order must match its parameters; BigDecimal.ZERO goes in before amountDue, and the
     * currency is always RON.
     */
    @JvmStatic
    fun toBillPaymentModel(model: BillModel): BillPaymentModel {
        val id = model.id
        // The label is a string resource formatted with the provider name.
        val paymentLabel = ResourceStrings.getString(ro.fenbeto.pay.R.string.pago_bill_payment, model.provider)
        val ref = model.ref
        val address = model.address
        val formatter = DateFormatter
        val dueDate = model.dueDate
        // One-slot array that receives the decoded pattern, since decodeString returns its result
        // through this out parameter.
        val pattern = arrayOfNulls<Any>(1)
        decodeString(10, '\u602b', 0, pattern)
        // Interning makes repeated calls share one String instance for the pattern.
        val patternText = (pattern[0] as String).intern()
        // The formatting call goes through the generated dispatcher of DateFormatter
        val dueDateText = DateFormatter.dispatch(
            arrayOf<Any?>(formatter, dueDate, patternText),
            -616484722, 616484724, System.identityHashCode(formatter)
        ) as String
        val zero = BigDecimal.ZERO
        val amountDue = model.amountDue
        val currency = CurrencyCode.RON
        val providerUri = model.providerUri
        val provider = model.provider
        val barcode = model.barcode
        val result = BillPaymentModel(
            id, paymentLabel, ref, address, dueDateText, zero, amountDue, currency, providerUri,
            provider, barcode
        )
        val step = mapStep + 11
        mapCounter = step % 128
        return result
    }

    // Rebuilds an encoded string from the char table through reflectively resolved helpers.
    private fun decodeString(length: Int, key: Char, offset: Int, result: Array<Any?>) {
        // state goes to the third helper after each char; no other line in the loop changes
        // state.index, so that call is what moves the loop forward.
        val state = IndexHolder()
        val values = LongArray(length)
        state.index = 0
        // First pass: each char is mapped to a long, mixed with its index, decodeKey and key, and
        // stored in values.
        while (state.index < length) {
            val step = decodeStep + 103
            decodeCounter = step % 128
            val position = state.index
            val encoded = encodedChars[state.index + offset]
            val charValue: Long
            try {
                // On a cache miss the class is loaded, the method name is rebuilt by decodeName,
                // and the Method is stored for later calls.
                var method = DynamicClasses.methodCache[-1906896943]
                if (method == null) {
                    val type = DynamicClasses.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val base = KEY_BYTES[0]
                    val next = (base + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(base, next.toInt(), (-next).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    DynamicClasses.methodCache[-1906896943] = method
                }
                charValue = (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException; rethrowing
                // the cause surfaces the helper's own exception.
                throw e.cause ?: e
            }
            val mixedValue: Long
            try {
                var method = DynamicClasses.methodCache[-1618389283]
                if (method == null) {
                    method = (DynamicClasses.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    DynamicClasses.methodCache[-1618389283] = method
                }
                // Static call with a null receiver; the result is cast to Long, so the helper has
                // to return a long.
                mixedValue = (method as Method).invoke(null, charValue, state.index.toLong(), decodeKey, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // position is captured before the index helper runs, so the value lands at the index
            // it was computed for.
            values[position] = mixedValue
            try {
                var method = DynamicClasses.methodCache[-583565890]
                if (method == null) {
                    val type = DynamicClasses.loadClass('\u0000', 456, 37) as Class<*>
                    val base = KEY_BYTES[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(base, base.toInt(), (base - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DynamicClasses.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Second pass keeps the low 16 bits of each long through toInt().toChar(); for example, a
        // value of 65 becomes 'A'.
        val chars = CharArray(values.size)
        // Reset because the first pass left the index at length.
        state.index = 0
        while (state.index < length) {
            val step = decodeStep + 93
            decodeCounter = step % 128
            chars[state.index] = values[state.index].toInt().toChar()
            try {
                var method = DynamicClasses.methodCache[-583565890]
                if (method == null) {
                    val type = DynamicClasses.loadClass('\u0000', 456, 37) as Class<*>
                    val base = KEY_BYTES[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(base, base.toInt(), (base - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DynamicClasses.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // With decodeStep at its initial 1, step is 94, so this branch is not taken.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
        result[0] = String(chars)
    }

    // Builds a method name from the byte table; each byte becomes one char.
    private fun decodeName(length: Byte, shift: Int, start: Byte, result: Array<Any?>) {
        val table = KEY_BYTES
        var index = -1
        // tableIndex is incremented before each read, so the table is read from start + 5 onward.
        var tableIndex = start + 4
        // The output holds length*4+1 bytes; for example, length 2 gives 9 chars.
        val size = length * 4 + 1
        // The first char is 116 - shift*4, and each following char subtracts the next table byte
        // from the previous value.
        var value = 116 - shift * 4
        val bytes = ByteArray(size)
        val last = size - 1
        if (table == null) {
            value += -tableIndex
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                // ISO_8859_1 maps each byte to the char with the same unsigned value, one to one.
                result[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            tableIndex++
            value += -table[tableIndex]
        }
    }
}
