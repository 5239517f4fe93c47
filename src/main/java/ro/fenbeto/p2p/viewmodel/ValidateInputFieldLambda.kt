/*
 * Builds the next TransferIbanDetailsState after the user's amount input has been checked. invoke
 * has the view model validate processedAmount and formats the transaction maximum. It then puts a
 * limit-exceeded error, two disabled flags and a total-with-fee text, each wrapped in a UiEvent,
 * into a copy of the incoming state. The companion object supplies one text argument of that
 * error. decryptString maps charTable entries to characters through methods found by reflection
 * and cached in Reflector.methodCache, and decryptMethodName builds the names of some of those
 * methods from encryptedBytes.
 */
package ro.fenbeto.p2p.viewmodel

import java.lang.reflect.Method
import java.math.BigDecimal
import common.AmountError
import common.AmountFormatter
import common.IndexHolder
import common.Reflector
import common.TransactionLimits
import common.TransferIbanDetailsState
import common.UiEvent

/**
 * Instances are functions from state to state, so each invoke returns a modified copy of s and
 * leaves s itself unchanged.
 */
internal class ValidateInputFieldLambda(
    private val model: TransferIbanDetailsViewModel,
    private val processedAmount: String,
    private val transactionLimits: TransactionLimits,
    private val feeValue: BigDecimal
) : (TransferIbanDetailsState) -> TransferIbanDetailsState {
    override fun invoke(
        s: TransferIbanDetailsState
    ): TransferIbanDetailsState {
        // The value returned by the view model becomes the first argument of the limit-exceeded
        // error built below.
        val limitEvent = model.validateAndSetInputAmountValue(processedAmount)
        // A null result from the formatter becomes empty text instead of failing.
        val remoteLimit: String = AmountFormatter.format(transactionLimits.maxAmount).orEmpty()
        val decodedOut = arrayOfNulls<Any>(1)
        // Decodes three characters from the start of charTable with this key. The interned result
        // is passed as the error's third argument.
        decryptString(3, '\u3949', 0, decodedOut)
        val decodedText = (decodedOut[0] as String).intern()
        val amountLimitExceedingEvent = UiEvent(AmountError.LimitExceeded(limitEvent, remoteLimit, decodedText))
        // Both flags are reset to false on every call, whatever the validation returned.
        val requestButtonEnabledEvent = UiEvent(false)
        val amountInMarketEnabledEvent = UiEvent(false)

        val amountWithFeeIfSet: UiEvent<String>

        // With no amount entered, the total shows only the fee. Otherwise the fee is added to the
        // view model's current amount, for example 100 plus a fee of 2.5 gives 102.5.
        if (processedAmount == "") {
            val feeDisplay = AmountFormatter.format(feeValue).orEmpty()
            amountWithFeeIfSet = UiEvent(feeDisplay)
        } else {
            val currentAmount = model.amountValue
            val amountWithFee = BigDecimal(currentAmount).add(feeValue)
            val amountWithFeeFormatted = AmountFormatter.format(amountWithFee).orEmpty()
            amountWithFeeIfSet = UiEvent(amountWithFeeFormatted)
        }

        // Only the four event fields get new values. The text and maximum fields are copied from s
        // as they were, and the decimal amount is computed from s by a static call.
        return s.copy(
            isRequestButtonEnabled = requestButtonEnabledEvent,
            isAmountInMarketEnabled = amountInMarketEnabledEvent,
            amountLimitExceededErrorMessage = amountLimitExceedingEvent,
            totalAmountWithFeeFormatted = amountWithFeeIfSet,
            cleanedAmountText = s.cleanedAmountText,
            rawAmountText = s.rawAmountText,
            transferAmountAsDecimal = TransferIbanDetailsState.call(arrayOf<Any?>(s), -572644904, 572644904, System.identityHashCode(s)) as BigDecimal,
            maxTransferTotalAmount = s.maxTransferTotalAmount
        )
    }

    companion object {
        private val encryptedBytes = byteArrayOf()
        private val decryptOffset = 104
        private var charTable: CharArray = charArrayOf()
        /**
         * Passed unchanged to the mixing method for every character position.
         */
        private var longKey: Long = 5693244128607791401L

        // Decodes an obfuscated string from charTable through reflectively loaded helpers.
        private fun decryptString(length: Int, key: Char, offset: Int, si: Array<Any?>) {
            val holder = IndexHolder()
            val values = LongArray(length)
            // The loop has no increment of its own. holder.index moves only through the reflective
            // method invoked with holder as both arguments.
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                val tableChar = charTable[holder.index + offset]
                try {
                    // Each reflective method is looked up in the cache first. It is loaded and
                    // stored only on the first miss, so later characters reuse it.
                    var charMethod = Reflector.methodCache.get(-1906896943)
                    if (charMethod == null) {
                        val charClass = Reflector.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptMethodName(0, 0, 0, nameOut)
                        charMethod = charClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        Reflector.methodCache.put(-1906896943, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, tableChar.code) as Long
                    var mixMethod = Reflector.methodCache.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (Reflector.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        Reflector.methodCache.put(-1618389283, mixMethod)
                    }
                    values[position] = (mixMethod as Method).invoke(
                        null,
                        charValue,
                        holder.index.toLong(),
                        longKey,
                        key.code
                    ) as Long
                    var incrementMethod = Reflector.methodCache.get(-583565890)
                    if (incrementMethod == null) {
                        val incrementClass = Reflector.loadClass('\u0000', 456, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptMethodName(1, 0, 0, nameOut)
                        incrementMethod = incrementClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        Reflector.methodCache.put(-583565890, incrementMethod)
                    }
                    (incrementMethod as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    // Errors thrown inside Method.invoke arrive wrapped in
                    // InvocationTargetException, so the underlying cause is rethrown when there is
                    // one.
                    throw e.cause ?: e
                }
            }
            // Only the low 16 bits of each mixed long become the character.
            val chars = CharArray(values.size)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    var incrementMethod = Reflector.methodCache.get(-583565890)
                    if (incrementMethod == null) {
                        val incrementClass = Reflector.loadClass('\u0000', 456, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptMethodName(1, 0, 0, nameOut)
                        incrementMethod = incrementClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        Reflector.methodCache.put(-583565890, incrementMethod)
                    }
                    (incrementMethod as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            si[0] = String(chars)
        }

        private fun decryptMethodName(s: Short, i: Int, s1: Short, os: Array<Any?>) {
            // The output length is s1 * 2 + 1 bytes. The first byte is s * 4 + 112 truncated to a
            // byte, and reading of encryptedBytes starts at index i * 2 + 4.
            var i1 = i * 2 + 4
            var i2 = s1 * 2 + 1
            var i3 = s * 4 + 112
            val bArr = encryptedBytes
            val bArr2 = ByteArray(i2)
            var i4 = i2 - 1
            var i5 = 0
            // Each step stores the running value and then adds the next encryptedBytes entry to
            // it. For example, s1 = 2 gives 5 bytes and reads encryptedBytes at indexes 4 to 7
            // when i is 0. With s1 = 0 the single byte is stored and the method returns without
            // reading the array.
            while (true) {
                bArr2[i5] = i3.toByte()
                if (i5 == i4) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals the byte count.
                    os[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                val b = bArr[i1]
                i5++
                i1++
                i3 += b
            }
        }
    }
}
