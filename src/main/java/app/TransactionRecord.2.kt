package app

import java.lang.reflect.Method
import java.math.BigDecimal

class TransactionRecord{
    private var accountNumber: String? = null
    private var currency: String? = null
    private var amount: String? = null
    private var description: String? = null
    private var pan: String? = null
    private var beneficiaryIban: String? = null
    private var beneficiaryName: String? = null
    private var settlementAmount: BigDecimal? = null
    private var settlementDate: Long? = null
    private var transactionDate: Long? = null
    private var transactionDetails: TransactionDetails? = null
    private var transactionLocation: TransactionLocation? = null
    private var transactionType: TransactionType? = null
    private var merchantDetails: MerchantDetails? = null
    fun getAccountNumberValue(): String? {
        return accountNumber
    }

    override fun toString(): String {
        return StringBuilder(decodeLong(36, '\uf26b', 0).intern()).append(accountNumber)
            .append(decodeLong(11, '\uaa36', 36).intern()).append(currency)
            .append(decodeLong(9, '\ude41', 47).intern()).append(amount)
            .append(decodeLong(14, '\u74b7', 56).intern()).append(description)
            .append(decodeLong(6, '\u9a85', 70).intern()).append(pan)
            .append(decodeShifted(7, 182, 18, charArrayOf(), true).intern()).append(beneficiaryIban)
            .append(decodeShifted(13, 183, 18, charArrayOf(), false).intern()).append(beneficiaryName)
            .append(decodeShifted(4, 187, 19, charArrayOf(), false).intern()).append(settlementAmount)
            .append(decodeLong(17, '\u0000', 76).intern()).append(settlementDate)
            .append(decodeShifted(4, 184, 18, charArrayOf(), false).intern()).append(transactionDate)
            .append(decodeLong(21, '\u6cae', 93).intern()).append(transactionDetails)
            .append(decodeShifted(14, 187, 22, charArrayOf(), false).intern()).append(transactionLocation)
            .append(decodeShifted(18, 186, 18, charArrayOf(), true).intern()).append(transactionType)
            .append(decodeShifted(18, 184, 18, charArrayOf(), false).intern()).append(merchantDetails)
            .append(decodeLong(1, '\u0000', 114).intern()).toString()
    }

    override fun hashCode(): Int {
        var result: Int = accountNumber?.hashCode() ?: 0
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (pan?.hashCode() ?: 0)
        result = 31 * result + (beneficiaryIban?.hashCode() ?: 0)
        result = 31 * result + (beneficiaryName?.hashCode() ?: 0)
        result = 31 * result + (settlementAmount?.hashCode() ?: 0)
        result = 31 * result + (settlementDate?.hashCode() ?: 0)
        result = 31 * result + (transactionDate?.hashCode() ?: 0)
        result = 31 * result + (transactionDetails?.hashCode() ?: 0)
        result = 31 * result + (transactionLocation?.hashCode() ?: 0)
        result = 31 * result + (transactionType?.hashCode() ?: 0)
        result = 31 * result + (merchantDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionRecord) return false
        if (accountNumber != other.accountNumber) return false
        if (currency != other.currency) return false
        if (amount != other.amount) return false
        if (description != other.description) return false
        if (pan != other.pan) return false
        if (beneficiaryIban != other.beneficiaryIban) return false
        if (beneficiaryName != other.beneficiaryName) return false
        if (settlementAmount != other.settlementAmount) return false
        if (settlementDate != other.settlementDate) return false
        if (transactionDate != other.transactionDate) return false
        if (transactionDetails != other.transactionDetails) return false
        if (transactionLocation != other.transactionLocation) return false
        if (transactionType != other.transactionType) return false
        if (merchantDetails != other.merchantDetails) return false
        return true
    }

    fun getCurrencyValue(): String? {
        return currency
    }

    fun getAmountValue(): String? {
        return amount
    }

    fun getDescriptionValue(): String? {
        return description
    }

    fun getPanValue(): String? {
        return pan
    }

    fun getBeneficiaryIbanValue(): String? {
        return beneficiaryIban
    }

    fun getBeneficiaryNameValue(): String? {
        return beneficiaryName
    }

    fun getSettlementAmountValue(): BigDecimal? {
        return settlementAmount
    }

    fun getSettlementDateValue(): Long? {
        return settlementDate
    }

    fun getTransactionDateValue(): Long? {
        return transactionDate
    }

    fun getTransactionTypeValue(): TransactionType? {
        return transactionType
    }

    fun getTransactionLocationValue(): TransactionLocation? {
        return transactionLocation
    }

    fun getTransactionDetailsValue(): TransactionDetails? {
        return transactionDetails
    }

    fun getMerchantDetailsValue(): MerchantDetails? {
        return merchantDetails
    }

    companion object {
        private val encodedChars = charArrayOf()
        private const val longKey = -2883407556686128916L
        private const val charKey = 661538684
        private val nameBytes = byteArrayOf()

        // Decodes a slice of encodedChars through reflectively loaded long transforms.
        private fun decodeLong(length: Int, key: Char, offset: Int): String {
            val counter = LoopCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val encoded = encodedChars[counter.index + offset]
                val expanded: Long
                try {
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    expanded = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val transformed: Long
                try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    transformed = (method as Method).invoke(
                        null, expanded, counter.index.toLong(), longKey, key.code
                    ) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = transformed
                stepCounter(counter)
            }
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                stepCounter(counter)
            }
            return String(chars)
        }

        // Advances the counter through a reflectively loaded step method.
        private fun stepCounter(counter: LoopCounter) {
            try {
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    method = type.getMethod(decodeName(0, 0, 2), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes shifted chars, then optionally rotates and reverses the result.
        private fun decodeShifted(rotation: Int, offset: Int, length: Int, encoded: CharArray, reverse: Boolean): String {
            val cursor = ShiftCursor()
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = encoded[cursor.index]
                chars[cursor.index] = cursor.current + offset
                val position = cursor.index
                val shiftedChar = chars[position]
                val decoded: Char
                try {
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(
                            decodeName(0, 0, 5), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    decoded = (method as Method).invoke(null, shiftedChar.code, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                stepCursor(cursor)
            }
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = chars[length - cursor.index - 1]
                    stepCursor(cursor)
                }
            } else {
                result = chars
            }
            return String(result)
        }

        // Advances the cursor through a reflectively loaded step method.
        private fun stepCursor(cursor: ShiftCursor) {
            try {
                var method = ReflectionCache.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from nameBytes.
        private fun decodeName(seed: Short, step: Byte, base: Int): String {
            var value = base * 2 + 112
            var source = 4 - step * 2
            val size = 1 - seed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val delta = nameBytes[source]
                position++
                value += delta
                source++
            }
        }
    }
}
